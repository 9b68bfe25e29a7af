/*
 * Implements MediaClient over a shared GrpcClient, giving each media operation a unary call at its
 * /grok_api.Media/ path with the adapters of its request and response messages. A new call is
 * requested from the client on every invocation, so the calls built here share nothing but the
 * client. Only SubmitMediaFeedback has no response message; it uses ProtoAdapter.EMPTY and yields
 * Unit.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcMediaClient(
  private val client: GrpcClient,
) : MediaClient {
  override fun CreateMediaPost(): GrpcCall<CreateMediaPostRequest, CreateMediaPostResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/CreateMediaPost",
      requestAdapter = CreateMediaPostRequest.ADAPTER,
      responseAdapter = CreateMediaPostResponse.ADAPTER
  ))

  /**
   * The reply wraps the post in GetMediaPostResponse, whose post is null when the server leaves
   * tag 1 out.
   */
  override fun GetMediaPost(): GrpcCall<GetMediaPostRequest, GetMediaPostResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/GetMediaPost",
      requestAdapter = GetMediaPostRequest.ADAPTER,
      responseAdapter = GetMediaPostResponse.ADAPTER
  ))

  override fun ListMediaPosts(): GrpcCall<ListMediaPostsRequest, ListMediaPostsResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/ListMediaPosts",
      requestAdapter = ListMediaPostsRequest.ADAPTER,
      responseAdapter = ListMediaPostsResponse.ADAPTER
  ))

  /**
   * Like and Unlike are separate paths with their own request and response types rather than one
   * toggle.
   */
  override fun Like(): GrpcCall<LikeMediaPostRequest, LikeMediaPostResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/Like",
      requestAdapter = LikeMediaPostRequest.ADAPTER,
      responseAdapter = LikeMediaPostResponse.ADAPTER
  ))

  override fun Unlike(): GrpcCall<UnlikeMediaPostRequest, UnlikeMediaPostResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/Unlike",
      requestAdapter = UnlikeMediaPostRequest.ADAPTER,
      responseAdapter = UnlikeMediaPostResponse.ADAPTER
  ))

  override fun DeleteMediaPost(): GrpcCall<DeleteMediaPostRequest, DeleteMediaPostResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/DeleteMediaPost",
      requestAdapter = DeleteMediaPostRequest.ADAPTER,
      responseAdapter = DeleteMediaPostResponse.ADAPTER
  ))

  override fun CreatePostLink(): GrpcCall<CreatePostLinkRequest, CreatePostLinkResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/CreatePostLink",
      requestAdapter = CreatePostLinkRequest.ADAPTER,
      responseAdapter = CreatePostLinkResponse.ADAPTER
  ))

  override fun UpscaleVideo(): GrpcCall<UpscaleVideoRequest, UpscaleVideoResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/UpscaleVideo",
      requestAdapter = UpscaleVideoRequest.ADAPTER,
      responseAdapter = UpscaleVideoResponse.ADAPTER
  ))

  /**
   * ProtoAdapter is written with its full package name because it is not imported in this file.
   */
  override fun SubmitMediaFeedback(): GrpcCall<SubmitMediaFeedbackRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Media/SubmitMediaFeedback",
      requestAdapter = SubmitMediaFeedbackRequest.ADAPTER,
      responseAdapter = com.squareup.wire.ProtoAdapter.EMPTY
  ))
}
