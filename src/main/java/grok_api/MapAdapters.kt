package grok_api

import com.squareup.wire.ProtoAdapter
import kotlin.String
import kotlin.collections.Map

/**
 * The map field adapters of the messages' ADAPTERs, made on first use (the lazy initializers that the
 * merged lambda in io.intercom.android.sdk.ui.theme.a calls by these names).
 */
public object `CreateTokenRequest$Companion$ADAPTER$1` {
  /** action_metadata: map<string, string>. */
  public fun createAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

public object `FinancialReport$Companion$ADAPTER$1` {
  public fun createAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

public object `GetRelatedTickersResponse$Companion$ADAPTER$1` {
  public fun createAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

public object `GetStockChartDataResponse$Companion$ADAPTER$1` {
  public fun createAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

/** The message has three map fields, so three adapters. */
public object `GetStockFinancialsResponse$Companion$ADAPTER$1` {
  public fun createFirstAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)

  public fun createSecondAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)

  public fun createThirdAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

public object `RunCodeResponse$Companion$ADAPTER$1` {
  public fun createAdapter(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
