/*
 * Defines a closed set of timeline key variants under one sealed type, so a `when` over
 * TimelineKey can cover every case without an else branch. Variants that carry a value (a search
 * query, an id, a social-proof object or a placeholder) override equals, hashCode and toString.
 * Two such keys match only when they are the same variant holding equal values. The no-argument
 * variants keep Any's identity equality, so two separately created instances never compare equal.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable as e_2

@e_2
sealed class TimelineKey {

    /**
     * Key holding a SearchQuery. Equality and hashing depend only on that query and delegate to
     * SearchQuery's own equals and hashCode.
     */
    @e_2
    class VideosSearchTimeline(
        val searchQuery: SearchQuery
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact runtime-class check runs before the cast below, so the cast can never
            // throw. A null other returns false here.
            if (other == null || other::class != this::class) return false
            
            other as VideosSearchTimeline
            
            if (searchQuery != other.searchQuery) return false
            
            return true
        }

        /**
         * Agrees with equals: equal queries give equal hashes, which hash-based maps and sets rely
         * on.
         */
        override fun hashCode(): Int = searchQuery.hashCode()

        /**
         * Renders as TimelineKey(videosSearchTimeline=<query>), using the query's own toString.
         */
        override fun toString(): String = buildString {
            append("TimelineKey(videosSearchTimeline=")
            append(searchQuery)
            append(')')
        }
    }

    /**
     * Key for a numeric timeline id, compared by value.
     */
    @e_2
    class WebSidebarTtfTimeline(
        val timelineId: Long
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false
            
            other as WebSidebarTtfTimeline
            
            if (timelineId != other.timelineId) return false
            
            return true
        }

        /**
         * Long.hashCode folds the high 32 bits into the low ones. For example, timelineId 5 gives
         * 5, and ids differing only in the high bits can share a hash.
         */
        override fun hashCode(): Int = timelineId.hashCode()

        override fun toString(): String = buildString {
            append("TimelineKey(webSidebarTtfTimeline=")
            append(timelineId)
            append(')')
        }
    }

    /**
     * No-argument variant with no overrides. equals is identity from Any, so BonusFollowTimeline()
     * == BonusFollowTimeline() is false and every instance is a distinct map key.
     */
    @e_2
    class BonusFollowTimeline() : TimelineKey() {
        
    }

    /**
     * Id-carrying variant. UserSocialProofTimeline(5) and UserSubscribersTimeline(5) both hash to
     * 5 but are never equal, because the class check in equals differs.
     */
    @e_2
    class UserSocialProofTimeline(
        val userId: Long
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false
            
            other as UserSocialProofTimeline
            
            if (userId != other.userId) return false
            
            return true
        }

        override fun hashCode(): Int = userId.hashCode()

        override fun toString(): String = buildString {
            append("TimelineKey(userSocialProofTimeline=")
            append(userId)
            append(')')
        }
    }

    /**
     * Wraps a whole UserSocialProof instead of a bare id. Equality and hashing delegate to
     * UserSocialProof.
     */
    @e_2
    class UserSocialProofTimelineV2(
        val userSocialProof: UserSocialProof
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false
            
            other as UserSocialProofTimelineV2
            
            if (userSocialProof != other.userSocialProof) return false
            
            return true
        }

        override fun hashCode(): Int = userSocialProof.hashCode()

        override fun toString(): String = buildString {
            append("TimelineKey(userSocialProofTimelineV2=")
            append(userSocialProof)
            append(')')
        }
    }

    /**
     * The no-argument variants from here down to BookmarksByTimeTimeline share
     * BonusFollowTimeline's identity-based equality and default toString.
     */
    @e_2
    class BlockingTimeline() : TimelineKey() {
        
    }

    @e_2
    class ArticleTimeline() : TimelineKey() {
        
    }

    @e_2
    class ArticleTweetsTimeline() : TimelineKey() {
        
    }

    @e_2
    class BlueVerifiedFollowersTimeline() : TimelineKey() {
        
    }

    @e_2
    class BusinessProfileTeamTimeline() : TimelineKey() {
        
    }

    @e_2
    class CarouselImmersiveVideoExploreMixerTimeline() : TimelineKey() {
        
    }

    @e_2
    class CommerceShopTimeline() : TimelineKey() {
        
    }

    @e_2
    class CommunitiesTimeline() : TimelineKey() {
        
    }

    @e_2
    class CommunityAboutTimeline() : TimelineKey() {
        
    }

    @e_2
    class BookmarkTimeline() : TimelineKey() {
        
    }

    @e_2
    class CommunityDiscoveryModule() : TimelineKey() {
        
    }

    @e_2
    class AlphaSampleMixerTimeline() : TimelineKey() {
        
    }

    @e_2
    class AllSubscribedListsTimeline() : TimelineKey() {
        
    }

    @e_2
    class BetaSampleMixerTimeline() : TimelineKey() {
        
    }

    @e_2
    class BirdwatchRankedGlobalTimeline() : TimelineKey() {
        
    }

    @e_2
    class BookmarkCollectionTimeline() : TimelineKey() {
        
    }

    @e_2
    class BookmarkTimelineV2() : TimelineKey() {
        
    }

    @e_2
    class BookmarksByTimeTimeline() : TimelineKey() {
        
    }

    /**
     * Carries a Void-typed value named placeholder. equals, hashCode and toString all go through
     * it, just as the id variants go through their ids.
     */
    @e_2
    class VitFollowingTimeline(
        val placeholder: Nothing?
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false
            
            other as VitFollowingTimeline
            
            if (placeholder != other.placeholder) return false
            
            return true
        }

        override fun hashCode(): Int = placeholder.hashCode()

        override fun toString(): String = buildString {
            append("TimelineKey(vitFollowingTimeline=")
            append(placeholder as Any?)
            append(')')
        }
    }

    /**
     * Same shape as VitFollowingTimeline. The class check keeps the two variants unequal even when
     * they hold the same placeholder.
     */
    @e_2
    class VitFollowersTimeline(
        val placeholder: Nothing?
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false
            
            other as VitFollowersTimeline
            
            if (placeholder != other.placeholder) return false
            
            return true
        }

        override fun hashCode(): Int = placeholder.hashCode()

        override fun toString(): String = buildString {
            append("TimelineKey(vitFollowersTimeline=")
            append(placeholder as Any?)
            append(')')
        }
    }

    /**
     * Mirrors UserSocialProofTimeline's userId-based equality and hashing, differing only in its
     * class and its toString label userSubscribersTimeline.
     */
    @e_2
    class UserSubscribersTimeline(
        val userId: Long
    ) : TimelineKey() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false
            
            other as UserSubscribersTimeline
            
            if (userId != other.userId) return false
            
            return true
        }

        override fun hashCode(): Int = userId.hashCode()

        override fun toString(): String = buildString {
            append("TimelineKey(userSubscribersTimeline=")
            append(userId)
            append(')')
        }
    }

}
