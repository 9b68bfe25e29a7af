package grok_api_v2

import com.squareup.wire.ProtoAdapter
import kotlin.String
import kotlin.collections.Map

/**
 * The map field adapter of AssetMetadata's ADAPTER, made on first use (the lazy initializer that the
 * merged lambda in io.intercom.android.sdk.ui.theme.a calls by this name).
 */
public object `AssetMetadata$Companion$ADAPTER$1` {
  public fun createAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
