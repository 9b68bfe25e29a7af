/*
 * Declares the gRPC calls for media posts, each method returning a GrpcCall typed by one request
 * message and one response message.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface MediaClient : Service {
  public fun CreateMediaPost(): GrpcCall<CreateMediaPostRequest, CreateMediaPostResponse>

  public fun GetMediaPost(): GrpcCall<GetMediaPostRequest, GetMediaPostResponse>

  public fun ListMediaPosts(): GrpcCall<ListMediaPostsRequest, ListMediaPostsResponse>

  public fun Like(): GrpcCall<LikeMediaPostRequest, LikeMediaPostResponse>

  public fun Unlike(): GrpcCall<UnlikeMediaPostRequest, UnlikeMediaPostResponse>

  public fun DeleteMediaPost(): GrpcCall<DeleteMediaPostRequest, DeleteMediaPostResponse>

  public fun CreatePostLink(): GrpcCall<CreatePostLinkRequest, CreatePostLinkResponse>

  public fun UpscaleVideo(): GrpcCall<UpscaleVideoRequest, UpscaleVideoResponse>

  /**
   * Feedback submission has Unit as its response type, so a successful call yields no data.
   */
  public fun SubmitMediaFeedback(): GrpcCall<SubmitMediaFeedbackRequest, Unit>
}
