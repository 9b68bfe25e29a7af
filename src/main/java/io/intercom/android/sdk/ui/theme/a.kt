// ObjectSerializer and this SealedClassSerializer constructor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.intercom.android.sdk.ui.theme

import Hh.J_2
import Hh.U_2
import Hh.e_2
import Hh.w0_2
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import registry.KeyedRegistryBuilder
import wrappers.ValueWrapper

import gen.twitter.strato.graphql.timelines.timeline_keys.CommunityFilteredTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import gen.twitter.strato.graphql.timelines.timeline_keys.TweetSocialProof
import gen.twitter.strato.graphql.timelines.timeline_keys.UnknownTimelineKey
import gen.twitter.strato.graphql.timelines.timeline_keys.UserSocialProof

import grok_api.`CreateTokenRequest$Companion$ADAPTER$1`
import grok_api.`FinancialReport$Companion$ADAPTER$1`
import grok_api.`GetRelatedTickersResponse$Companion$ADAPTER$1`
import grok_api.`GetStockChartDataResponse$Companion$ADAPTER$1`
import grok_api.`GetStockFinancialsResponse$Companion$ADAPTER$1`
import grok_api.`RunCodeResponse$Companion$ADAPTER$1`

import grok_api_v2.`AssetMetadata$Companion$ADAPTER$1`

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer

import state.StateHolder

import serializers.AllSubscribedListsTimelineSerializer
import serializers.AlphaSampleMixerTimelineSerializer
import serializers.ArticleTimelineSerializer
import serializers.ArticleTweetsTimelineSerializer
import serializers.BetaSampleMixerTimelineSerializer
import serializers.BirdwatchRankedGlobalTimelineSerializer
import serializers.BlockingTimelineSerializer
import serializers.BlueVerifiedFollowersTimelineSerializer
import serializers.BonusFollowTimelineSerializer
import serializers.BookmarkCollectionTimelineSerializer
import serializers.BookmarkTimelineSerializer
import serializers.BookmarkTimelineV2Serializer
import serializers.BookmarksByTimeTimelineSerializer
import serializers.BusinessProfileTeamTimelineSerializer
import serializers.CarouselImmersiveVideoExploreMixerTimelineSerializer
import serializers.CommerceShopTimelineSerializer
import serializers.CommunitiesTimelineSerializer
import serializers.CommunityAboutTimelineSerializer
import serializers.CommunityDiscoveryModuleSerializer
import serializers.CommunityDiscoveryTimelineSerializer
import serializers.CommunityFilteredTimelineSerializer
import serializers.CommunityLatestSearchTimelineSerializer
import serializers.CommunityLoggedOutTimelineSerializer
import serializers.CommunityMediaLoggedOutTimelineSerializer
import serializers.CommunityMediaTimelineSerializer
import serializers.CommunityMediaTimelineForModeratorSerializer
import serializers.CommunityMembersTimelineSerializer
import serializers.CommunityMembershipsTimelineSerializer
import serializers.CommunityModeratorsTimelineSerializer
import serializers.CommunityTimelineSerializer
import serializers.CommunityTimelineForModeratorSerializer
import serializers.CommunityTimelineHomeSerializer
import serializers.CommunityTimelineHomeForModeratorSerializer
import serializers.ConnectTabTimelineSerializer
import serializers.ContentControlsStaticTimelineSerializer
import serializers.ContentControlsTimelineSerializer
import serializers.CreatorSubscriptionsTimelineSerializer
import serializers.CuratedAccountsPacksTimelineSerializer
import serializers.DebugFixtureTimelineSerializer
import serializers.DigestNotificationMixerTimelineSerializer
import serializers.DmMutingTimelineSerializer
import serializers.FavoritersTimelineSerializer
import serializers.FavoritesByTimeTimelineSerializer
import serializers.FavoritesByTimeTimelineV2Serializer
import serializers.FollowSearchTimelineSerializer
import serializers.FollowedTopicsMeTimelineSerializer
import serializers.FollowedTopicsOtherTimelineSerializer
import serializers.FollowedTopicsTimelineSerializer
import serializers.FollowersTimelineSerializer
import serializers.FollowingTimelineSerializer
import serializers.ForYouExploreMixerTimelineSerializer
import serializers.FriendsFollowingTimelineSerializer
import serializers.HomeLatestTimelineSerializer
import serializers.HomeLatestTimelineV2Serializer
import serializers.HomeTimelineSerializer
import serializers.HomeTimelineV2Serializer
import serializers.ImmersiveViewerExploreMixerTimelineSerializer
import serializers.ImportedBlockingTimelineSerializer
import serializers.IncomingFollowRequestsTimelineSerializer
import serializers.LatestSearchTimelineSerializer
import serializers.ListCreationRecommendedUsersTimelineSerializer
import serializers.ListDiscoveryListMixerTimelineSerializer
import serializers.ListDiscoveryTimelineSerializer
import serializers.ListEditRecommendedUsersTimelineSerializer
import serializers.ListManagementTimelineSerializer
import serializers.ListRecommendationsTimelineSerializer
import serializers.ListSearchTimelineSerializer
import serializers.ListTimelineSerializer
import serializers.LoggedOutImmersiveExploreMixerTimelineSerializer
import serializers.MediaSearchTimelineSerializer
import serializers.MediaTimelineSerializer
import serializers.MediaTimelineV2Serializer
import serializers.MembersTimelineSerializer
import serializers.MembershipsTimelineSerializer
import serializers.ModeratedTweetTimelineSerializer
import serializers.MutingTimelineSerializer
import serializers.NftOwnersTimelineSerializer
import serializers.NotInterestedTopicsMeTimelineSerializer
import serializers.NotInterestedTopicsTimelineSerializer
import serializers.NoteworthyAccountsTimelineSerializer
import serializers.NuxCategoryPickerTimelineSerializer
import serializers.NuxForYouCategoryUserRecommendationsTimelineSerializer
import serializers.NuxGeoCategoryUserRecommendationsTimelineSerializer
import serializers.NuxPymkCategoryUserRecommendationsTimelineSerializer
import serializers.NuxSingleInterestCategoryUserRecommendationsTimelineSerializer
import serializers.NuxTopicsPickerTimelineSerializer
import serializers.NuxUserRecommendationsTimelineSerializer
import serializers.OwnershipsTimelineSerializer
import serializers.PeopleSearchTimelineSerializer
import serializers.PhotosSearchTimelineSerializer
import serializers.PodcastSocialProofTimelineSerializer
import serializers.ProfileAboutTimelineSerializer
import serializers.ProfileArticlesTimelineSerializer
import serializers.ProfileHighlightsTimelineSerializer
import serializers.ProfileSpaceTimelineSerializer
import serializers.ProfileTimelineSerializer
import serializers.ProfileTimelineV2Serializer
import serializers.ProfileTweetsAndRepliesTimelineSerializer
import serializers.ProfileTweetsTimelineSerializer
import serializers.ProfileViewerExploreMixerTimelineSerializer
import serializers.ProfileWithRepliesTimelineSerializer
import serializers.ProfileWithRepliesTimelineV2Serializer
import serializers.PromotableTweetsTimelineSerializer
import serializers.RankedCommunitiesTimelineSerializer
import serializers.RankedCommunityLoggedOutTimelineSerializer
import serializers.RankedCommunityTimelineSerializer
import serializers.RankedCommunityTimelineForModeratorSerializer
import serializers.RankedCommunityTimelineHomeSerializer
import serializers.RankedCommunityTimelineHomeForModeratorSerializer
import serializers.RankedListTimelineSerializer
import serializers.ReadTweetsTimelineSerializer
import serializers.RetweetersTimelineSerializer
import serializers.RitoActionedTweetsTimelineSerializer
import serializers.RitoFlaggedAccountsTimelineSerializer
import serializers.RitoFlaggedTweetsTimelineSerializer
import serializers.RuxTopicsPickerTimelineSerializer
import serializers.SelfViewFavoritesByTimeTimelineSerializer
import serializers.SelfViewFavoritesByTimeTimelineV2Serializer
import serializers.ShoppingHomeSerializer
import serializers.SimilarPostsTimelineSerializer
import serializers.SimilarToRecommendationsTimelineSerializer
import serializers.SmartBlockingTimelineSerializer
import serializers.SpaceHostsTimelineSerializer
import serializers.SubscribersTimelineSerializer
import serializers.SubscriptionsTimelineSerializer
import serializers.SuperFollowProfileTimelineSerializer
import serializers.SuperFollowersTimelineSerializer
import serializers.SuperLikersTimelineSerializer
import serializers.TopPeopleModuleTimelineSerializer
import serializers.TopSearchTimelineSerializer
import serializers.TopicNearbyTimelineSerializer
import serializers.TopicTimelineSerializer
import serializers.TopicTimelineWithHeaderSerializer
import serializers.TopicsPickerTimelineSerializer
import serializers.TrendTimelineSerializer
import serializers.TrendingExploreMixerTimelineSerializer
import serializers.TvHomeVideoMixerTimelineSerializer
import serializers.TweetEditHistoryTimelineSerializer
import serializers.TweetSocialProofTimelineSerializer
import serializers.TweetSocialProofTimelineV2Serializer
import serializers.UserCreatorSubscriptionsTimelineSerializer
import serializers.UserSocialProofTimelineSerializer
import serializers.UserSocialProofTimelineV2Serializer
import serializers.UserSubscribersTimelineSerializer
import serializers.VideosSearchTimelineSerializer
import serializers.VitFollowersTimelineSerializer
import serializers.VitFollowingTimelineSerializer
import serializers.WebSidebarTtfTimelineSerializer

import video.option.KindFilter
import video.option.MultiLambda

import model.RegisteredModel

import selection.SelectionMap

import defaults.DefaultValue

import z4.k_2

class a(@JvmField val x: Int) : Function0<Any?> {

    /**
     * The return type is Any?, so the caller must cast the result to the type its key produces; a
     * cast to the type of a different branch fails with a ClassCastException at the caller, not
     * here. Keys 0 to 28 each have a branch, and every other value, negative or above 28, falls to
     * the else branch. For example, a(5).invoke() returns an ObjectSerializer, while
     * a(29).invoke() returns ValueWrapper(DefaultValue.instance, 1).
     */
    override fun invoke(): Any? = when (x) {
        // Keys 0 and 1 hand back whatever the two top-level functions named a return, unchanged;
        // this class adds nothing to those results.
        0 -> IntercomThemeKt.a()
        1 -> IntercomTypographyKt.a()
        // The value read in this branch is thrown away and the branch always returns null, so key
        // 2 is only useful for its side effect. The JVM runs a class's static initializer at most
        // once, so only the first invoke that loads StateHolder does any work. Later calls just
        // read the field again. Dropping the read would make this branch do nothing at all.
        2 -> {
            // The read only forces the holder's class initialization.
            StateHolder.current
            null
        }
        // Reads a companion for its side effect, then returns the value built on the last line;
        // the same pattern is used by keys 6 and 7.
        3 -> {
            // Reading Companion reads a static field of CommunityFilteredTimeline, which makes the
            // JVM initialize that class first if it has not been initialized yet. The expression's
            // value is discarded, so the read happens before the arguments of the next call are
            // evaluated.
            CommunityFilteredTimeline.Companion
            // This call is the result of key 3; its arguments are passed as they stand.
            J_2(w0_2.a, 1)
        }
        // Serializers are matched to the subclasses by position.
        4 -> SealedClassSerializer(
            "gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey",
            TimelineKey::class,
            arrayOf(
                TimelineKey.AllSubscribedListsTimeline::class,
                TimelineKey.AlphaSampleMixerTimeline::class,
                TimelineKey.ArticleTimeline::class,
                TimelineKey.ArticleTweetsTimeline::class,
                TimelineKey.BetaSampleMixerTimeline::class,
                TimelineKey.BirdwatchRankedGlobalTimeline::class,
                TimelineKey.BlockingTimeline::class,
                TimelineKey.BlueVerifiedFollowersTimeline::class,
                TimelineKey.BonusFollowTimeline::class,
                TimelineKey.BookmarkCollectionTimeline::class,
                TimelineKey.BookmarkTimeline::class,
                TimelineKey.BookmarkTimelineV2::class,
                TimelineKey.BookmarksByTimeTimeline::class,
                TimelineKey.BusinessProfileTeamTimeline::class,
                TimelineKey.CarouselImmersiveVideoExploreMixerTimeline::class,
                TimelineKey.CommerceShopTimeline::class,
                TimelineKey.CommunitiesTimeline::class,
                TimelineKey.CommunityAboutTimeline::class,
                TimelineKey.CommunityDiscoveryModule::class,
                TimelineKey.CommunityDiscoveryTimeline::class,
                TimelineKey.CommunityFilteredTimeline::class,
                TimelineKey.CommunityLatestSearchTimeline::class,
                TimelineKey.CommunityLoggedOutTimeline::class,
                TimelineKey.CommunityMediaLoggedOutTimeline::class,
                TimelineKey.CommunityMediaTimeline::class,
                TimelineKey.CommunityMediaTimelineForModerator::class,
                TimelineKey.CommunityMembersTimeline::class,
                TimelineKey.CommunityMembershipsTimeline::class,
                TimelineKey.CommunityModeratorsTimeline::class,
                TimelineKey.CommunityTimeline::class,
                TimelineKey.CommunityTimelineForModerator::class,
                TimelineKey.CommunityTimelineHome::class,
                TimelineKey.CommunityTimelineHomeForModerator::class,
                TimelineKey.ConnectTabTimeline::class,
                TimelineKey.ContentControlsStaticTimeline::class,
                TimelineKey.ContentControlsTimeline::class,
                TimelineKey.CreatorSubscriptionsTimeline::class,
                TimelineKey.CuratedAccountsPacksTimeline::class,
                TimelineKey.DebugFixtureTimeline::class,
                TimelineKey.DigestNotificationMixerTimeline::class,
                TimelineKey.DmMutingTimeline::class,
                TimelineKey.FavoritersTimeline::class,
                TimelineKey.FavoritesByTimeTimeline::class,
                TimelineKey.FavoritesByTimeTimelineV2::class,
                TimelineKey.FollowSearchTimeline::class,
                TimelineKey.FollowedTopicsMeTimeline::class,
                TimelineKey.FollowedTopicsOtherTimeline::class,
                TimelineKey.FollowedTopicsTimeline::class,
                TimelineKey.FollowersTimeline::class,
                TimelineKey.FollowingTimeline::class,
                TimelineKey.ForYouExploreMixerTimeline::class,
                TimelineKey.FriendsFollowingTimeline::class,
                TimelineKey.HomeLatestTimeline::class,
                TimelineKey.HomeLatestTimelineV2::class,
                TimelineKey.HomeTimeline::class,
                TimelineKey.HomeTimelineV2::class,
                TimelineKey.ImmersiveViewerExploreMixerTimeline::class,
                TimelineKey.ImportedBlockingTimeline::class,
                TimelineKey.IncomingFollowRequestsTimeline::class,
                TimelineKey.LatestSearchTimeline::class,
                TimelineKey.ListCreationRecommendedUsersTimeline::class,
                TimelineKey.ListDiscoveryListMixerTimeline::class,
                TimelineKey.ListDiscoveryTimeline::class,
                TimelineKey.ListEditRecommendedUsersTimeline::class,
                TimelineKey.ListManagementTimeline::class,
                TimelineKey.ListRecommendationsTimeline::class,
                TimelineKey.ListSearchTimeline::class,
                TimelineKey.ListTimeline::class,
                TimelineKey.LoggedOutImmersiveExploreMixerTimeline::class,
                TimelineKey.MediaSearchTimeline::class,
                TimelineKey.MediaTimeline::class,
                TimelineKey.MediaTimelineV2::class,
                TimelineKey.MembersTimeline::class,
                TimelineKey.MembershipsTimeline::class,
                TimelineKey.ModeratedTweetTimeline::class,
                TimelineKey.MutingTimeline::class,
                TimelineKey.NftOwnersTimeline::class,
                TimelineKey.NotInterestedTopicsMeTimeline::class,
                TimelineKey.NotInterestedTopicsTimeline::class,
                TimelineKey.NoteworthyAccountsTimeline::class,
                TimelineKey.NuxCategoryPickerTimeline::class,
                TimelineKey.NuxForYouCategoryUserRecommendationsTimeline::class,
                TimelineKey.NuxGeoCategoryUserRecommendationsTimeline::class,
                TimelineKey.NuxPymkCategoryUserRecommendationsTimeline::class,
                TimelineKey.NuxSingleInterestCategoryUserRecommendationsTimeline::class,
                TimelineKey.NuxTopicsPickerTimeline::class,
                TimelineKey.NuxUserRecommendationsTimeline::class,
                TimelineKey.OwnershipsTimeline::class,
                TimelineKey.PeopleSearchTimeline::class,
                TimelineKey.PhotosSearchTimeline::class,
                TimelineKey.PodcastSocialProofTimeline::class,
                TimelineKey.ProfileAboutTimeline::class,
                TimelineKey.ProfileArticlesTimeline::class,
                TimelineKey.ProfileHighlightsTimeline::class,
                TimelineKey.ProfileSpaceTimeline::class,
                TimelineKey.ProfileTimeline::class,
                TimelineKey.ProfileTimelineV2::class,
                TimelineKey.ProfileTweetsAndRepliesTimeline::class,
                TimelineKey.ProfileTweetsTimeline::class,
                TimelineKey.ProfileViewerExploreMixerTimeline::class,
                TimelineKey.ProfileWithRepliesTimeline::class,
                TimelineKey.ProfileWithRepliesTimelineV2::class,
                TimelineKey.PromotableTweetsTimeline::class,
                TimelineKey.RankedCommunitiesTimeline::class,
                TimelineKey.RankedCommunityLoggedOutTimeline::class,
                TimelineKey.RankedCommunityTimeline::class,
                TimelineKey.RankedCommunityTimelineForModerator::class,
                TimelineKey.RankedCommunityTimelineHome::class,
                TimelineKey.RankedCommunityTimelineHomeForModerator::class,
                TimelineKey.RankedListTimeline::class,
                TimelineKey.ReadTweetsTimeline::class,
                TimelineKey.RetweetersTimeline::class,
                TimelineKey.RitoActionedTweetsTimeline::class,
                TimelineKey.RitoFlaggedAccountsTimeline::class,
                TimelineKey.RitoFlaggedTweetsTimeline::class,
                TimelineKey.RuxTopicsPickerTimeline::class,
                TimelineKey.SelfViewFavoritesByTimeTimeline::class,
                TimelineKey.SelfViewFavoritesByTimeTimelineV2::class,
                TimelineKey.ShoppingHome::class,
                TimelineKey.SimilarPostsTimeline::class,
                TimelineKey.SimilarToRecommendationsTimeline::class,
                TimelineKey.SmartBlockingTimeline::class,
                TimelineKey.SpaceHostsTimeline::class,
                TimelineKey.SubscribersTimeline::class,
                TimelineKey.SubscriptionsTimeline::class,
                TimelineKey.SuperFollowProfileTimeline::class,
                TimelineKey.SuperFollowersTimeline::class,
                TimelineKey.SuperLikersTimeline::class,
                TimelineKey.TopPeopleModuleTimeline::class,
                TimelineKey.TopSearchTimeline::class,
                TimelineKey.TopicNearbyTimeline::class,
                TimelineKey.TopicTimeline::class,
                TimelineKey.TopicTimelineWithHeader::class,
                TimelineKey.TopicsPickerTimeline::class,
                TimelineKey.TrendTimeline::class,
                TimelineKey.TrendingExploreMixerTimeline::class,
                TimelineKey.TvHomeVideoMixerTimeline::class,
                TimelineKey.TweetEditHistoryTimeline::class,
                TimelineKey.TweetSocialProofTimeline::class,
                TimelineKey.TweetSocialProofTimelineV2::class,
                UnknownTimelineKey::class,
                TimelineKey.UserCreatorSubscriptionsTimeline::class,
                TimelineKey.UserSocialProofTimeline::class,
                TimelineKey.UserSocialProofTimelineV2::class,
                TimelineKey.UserSubscribersTimeline::class,
                TimelineKey.VideosSearchTimeline::class,
                TimelineKey.VitFollowersTimeline::class,
                TimelineKey.VitFollowingTimeline::class,
                TimelineKey.WebSidebarTtfTimeline::class
            ),
            arrayOf(
                AllSubscribedListsTimelineSerializer,
                AlphaSampleMixerTimelineSerializer,
                ArticleTimelineSerializer,
                ArticleTweetsTimelineSerializer,
                BetaSampleMixerTimelineSerializer,
                BirdwatchRankedGlobalTimelineSerializer,
                BlockingTimelineSerializer,
                BlueVerifiedFollowersTimelineSerializer,
                BonusFollowTimelineSerializer,
                BookmarkCollectionTimelineSerializer,
                BookmarkTimelineSerializer,
                BookmarkTimelineV2Serializer,
                BookmarksByTimeTimelineSerializer,
                BusinessProfileTeamTimelineSerializer,
                CarouselImmersiveVideoExploreMixerTimelineSerializer,
                CommerceShopTimelineSerializer,
                CommunitiesTimelineSerializer,
                CommunityAboutTimelineSerializer,
                CommunityDiscoveryModuleSerializer,
                CommunityDiscoveryTimelineSerializer,
                CommunityFilteredTimelineSerializer,
                CommunityLatestSearchTimelineSerializer,
                CommunityLoggedOutTimelineSerializer,
                CommunityMediaLoggedOutTimelineSerializer,
                CommunityMediaTimelineSerializer,
                CommunityMediaTimelineForModeratorSerializer,
                CommunityMembersTimelineSerializer,
                CommunityMembershipsTimelineSerializer,
                CommunityModeratorsTimelineSerializer,
                CommunityTimelineSerializer,
                CommunityTimelineForModeratorSerializer,
                CommunityTimelineHomeSerializer,
                CommunityTimelineHomeForModeratorSerializer,
                ConnectTabTimelineSerializer,
                ContentControlsStaticTimelineSerializer,
                ContentControlsTimelineSerializer,
                CreatorSubscriptionsTimelineSerializer,
                CuratedAccountsPacksTimelineSerializer,
                DebugFixtureTimelineSerializer,
                DigestNotificationMixerTimelineSerializer,
                DmMutingTimelineSerializer,
                FavoritersTimelineSerializer,
                FavoritesByTimeTimelineSerializer,
                FavoritesByTimeTimelineV2Serializer,
                FollowSearchTimelineSerializer,
                FollowedTopicsMeTimelineSerializer,
                FollowedTopicsOtherTimelineSerializer,
                FollowedTopicsTimelineSerializer,
                FollowersTimelineSerializer,
                FollowingTimelineSerializer,
                ForYouExploreMixerTimelineSerializer,
                FriendsFollowingTimelineSerializer,
                HomeLatestTimelineSerializer,
                HomeLatestTimelineV2Serializer,
                HomeTimelineSerializer,
                HomeTimelineV2Serializer,
                ImmersiveViewerExploreMixerTimelineSerializer,
                ImportedBlockingTimelineSerializer,
                IncomingFollowRequestsTimelineSerializer,
                LatestSearchTimelineSerializer,
                ListCreationRecommendedUsersTimelineSerializer,
                ListDiscoveryListMixerTimelineSerializer,
                ListDiscoveryTimelineSerializer,
                ListEditRecommendedUsersTimelineSerializer,
                ListManagementTimelineSerializer,
                ListRecommendationsTimelineSerializer,
                ListSearchTimelineSerializer,
                ListTimelineSerializer,
                LoggedOutImmersiveExploreMixerTimelineSerializer,
                MediaSearchTimelineSerializer,
                MediaTimelineSerializer,
                MediaTimelineV2Serializer,
                MembersTimelineSerializer,
                MembershipsTimelineSerializer,
                ModeratedTweetTimelineSerializer,
                MutingTimelineSerializer,
                NftOwnersTimelineSerializer,
                NotInterestedTopicsMeTimelineSerializer,
                NotInterestedTopicsTimelineSerializer,
                NoteworthyAccountsTimelineSerializer,
                NuxCategoryPickerTimelineSerializer,
                NuxForYouCategoryUserRecommendationsTimelineSerializer,
                NuxGeoCategoryUserRecommendationsTimelineSerializer,
                NuxPymkCategoryUserRecommendationsTimelineSerializer,
                NuxSingleInterestCategoryUserRecommendationsTimelineSerializer,
                NuxTopicsPickerTimelineSerializer,
                NuxUserRecommendationsTimelineSerializer,
                OwnershipsTimelineSerializer,
                PeopleSearchTimelineSerializer,
                PhotosSearchTimelineSerializer,
                PodcastSocialProofTimelineSerializer,
                ProfileAboutTimelineSerializer,
                ProfileArticlesTimelineSerializer,
                ProfileHighlightsTimelineSerializer,
                ProfileSpaceTimelineSerializer,
                ProfileTimelineSerializer,
                ProfileTimelineV2Serializer,
                ProfileTweetsAndRepliesTimelineSerializer,
                ProfileTweetsTimelineSerializer,
                ProfileViewerExploreMixerTimelineSerializer,
                ProfileWithRepliesTimelineSerializer,
                ProfileWithRepliesTimelineV2Serializer,
                PromotableTweetsTimelineSerializer,
                RankedCommunitiesTimelineSerializer,
                RankedCommunityLoggedOutTimelineSerializer,
                RankedCommunityTimelineSerializer,
                RankedCommunityTimelineForModeratorSerializer,
                RankedCommunityTimelineHomeSerializer,
                RankedCommunityTimelineHomeForModeratorSerializer,
                RankedListTimelineSerializer,
                ReadTweetsTimelineSerializer,
                RetweetersTimelineSerializer,
                RitoActionedTweetsTimelineSerializer,
                RitoFlaggedAccountsTimelineSerializer,
                RitoFlaggedTweetsTimelineSerializer,
                RuxTopicsPickerTimelineSerializer,
                SelfViewFavoritesByTimeTimelineSerializer,
                SelfViewFavoritesByTimeTimelineV2Serializer,
                ShoppingHomeSerializer,
                SimilarPostsTimelineSerializer,
                SimilarToRecommendationsTimelineSerializer,
                SmartBlockingTimelineSerializer,
                SpaceHostsTimelineSerializer,
                SubscribersTimelineSerializer,
                SubscriptionsTimelineSerializer,
                SuperFollowProfileTimelineSerializer,
                SuperFollowersTimelineSerializer,
                SuperLikersTimelineSerializer,
                TopPeopleModuleTimelineSerializer,
                TopSearchTimelineSerializer,
                TopicNearbyTimelineSerializer,
                TopicTimelineSerializer,
                TopicTimelineWithHeaderSerializer,
                TopicsPickerTimelineSerializer,
                TrendTimelineSerializer,
                TrendingExploreMixerTimelineSerializer,
                TvHomeVideoMixerTimelineSerializer,
                TweetEditHistoryTimelineSerializer,
                TweetSocialProofTimelineSerializer,
                TweetSocialProofTimelineV2Serializer,
                ObjectSerializer(
                    "gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey.Unknown",
                    UnknownTimelineKey,
                    arrayOf<Annotation>()
                ),
                UserCreatorSubscriptionsTimelineSerializer,
                UserSocialProofTimelineSerializer,
                UserSocialProofTimelineV2Serializer,
                UserSubscribersTimelineSerializer,
                VideosSearchTimelineSerializer,
                VitFollowersTimelineSerializer,
                VitFollowingTimelineSerializer,
                WebSidebarTtfTimelineSerializer
            ),
            arrayOf<Annotation>()
        )
        // The ObjectSerializer here is built the same way as the one that branch 4 places in its
        // serializer array, at the same index as UnknownTimelineKey in the class array. Because
        // each invoke calls the constructor again, this instance and the one inside branch 4 are
        // separate objects. Encoding with an ObjectSerializer writes an empty structure under the
        // given serial name. Decoding reads that structure and returns the single
        // UnknownTimelineKey object, so every decoded unknown key is the same instance.
        5 -> ObjectSerializer(
            "gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey.Unknown",
            UnknownTimelineKey,
            arrayOf<Annotation>()
        )
        // Keys 6 and 7 return the result of the same call with the same argument. They differ only
        // in which companion is read first, and so in which class the JVM initializes before that
        // call.
        6 -> {
            // This read forces TweetSocialProof to be initialized; its value is discarded, as in
            // key 3.
            TweetSocialProof.Companion
            // This is the result of key 6; it matches key 7 exactly.
            e_2(U_2.a)
        }
        // The branch mirrors key 6 but first loads UserSocialProof instead of TweetSocialProof.
        7 -> {
            // Reading the companion initializes UserSocialProof at most once per class loader; the
            // value itself is unused.
            UserSocialProof.Companion
            e_2(U_2.a)
        }
        // Key 17 makes this identical call, so keys 8 and 17 give results built the same way;
        // changing one does not change the other.
        8 -> k_2.n(false)
        // Keys 9 to 12, 16 and 23 each call createAdapter on a different class. The backquotes are
        // needed because these class names contain dollar signs, which a plain Kotlin identifier
        // cannot contain.
        9 -> `CreateTokenRequest$Companion$ADAPTER$1`.createAdapter()
        10 -> `FinancialReport$Companion$ADAPTER$1`.createAdapter()
        11 -> `GetRelatedTickersResponse$Companion$ADAPTER$1`.createAdapter()
        12 -> `GetStockChartDataResponse$Companion$ADAPTER$1`.createAdapter()
        // Keys 13, 14 and 15 use the same class but call three different factory methods on it.
        // The key therefore selects the method, not the class: a(14) calls createSecondAdapter.
        // Renumbering these keys would hand callers a different adapter with no compile error,
        // since the result is typed Any?.
        13 -> `GetStockFinancialsResponse$Companion$ADAPTER$1`.createFirstAdapter()
        14 -> `GetStockFinancialsResponse$Companion$ADAPTER$1`.createSecondAdapter()
        15 -> `GetStockFinancialsResponse$Companion$ADAPTER$1`.createThirdAdapter()
        // Key 16 is the last adapter key in this run; key 23 further down also calls a
        // createAdapter method, from the second imported package.
        16 -> `RunCodeResponse$Companion$ADAPTER$1`.createAdapter()
        // This repeats key 8's call with the same false argument; see the note on key 8.
        17 -> k_2.n(false)
        // Keys 18 to 21 build KindFilter with arguments 2, 1, 3 and 0 in that order, so the key is
        // not the argument minus an offset. For example, a(19) builds KindFilter(1) and a(21)
        // builds KindFilter(0). Reordering these lines changes what every caller of these keys
        // receives.
        18 -> KindFilter(2)
        19 -> KindFilter(1)
        20 -> KindFilter(3)
        21 -> KindFilter(0)
        // Ih.k_2 is written with its package because the simple name k_2 is already imported from
        // z4 and used by keys 8 and 17. This branch calls the same e_2 as keys 6 and 7, but with a
        // different argument, and it reads no companion first.
        22 -> e_2(Ih.k_2.a_2)
        // Key 23 takes its adapter from the second imported package rather than the first, which
        // keys 9 to 16 use.
        23 -> `AssetMetadata$Companion$ADAPTER$1`.createAdapter()
        // The full package is written out because this class is not imported. Each invoke
        // constructs a new instance with no arguments.
        24 -> androidx.lifecycle.l0_2()
        // Key 25 is the only branch that builds its result in several steps: a builder, one entry,
        // then build. The block's last expression, build(), is the value returned.
        25 -> {
            // A new builder is made on every invoke, so entries put here never leak into the
            // result of another call.
            val builder = KeyedRegistryBuilder(2)
            // The value stored under the key is a new MultiLambda each call, so two results of key
            // 25 do not share it.
            val initializer = MultiLambda(1)
            // The single entry is keyed by the KClass of RegisteredModel, not by an instance, so
            // lookups in the result go by class.
            builder.put(RegisteredModel::class, initializer)
            // build() runs after the put, so the entry exists before the result is produced; its
            // result is the value of key 25.
            builder.build()
        }
        // The L suffix makes the argument a Long literal, which matters if SelectionMap has a Long
        // parameter; a plain 1 would be an Int.
        26 -> SelectionMap(1L)
        // Keys 27 and 28 call two different functions on ConversationReducer and return their
        // results as they are.
        27 -> ConversationReducer.a()
        // This is the last numbered key. Any other x, such as -1 or 29, reaches the else branch,
        // which wraps DefaultValue.instance with 1 instead of failing, so an unknown key gives no
        // error here.
        28 -> ConversationReducer.b()
        else -> ValueWrapper(DefaultValue.instance, 1)
    }
}
