package userprofile.data;

/**
 * The signed-out profile object as the serializer table names it: {@link #INSTANCE} is
 * {@link AnonUserProfile} itself.
 */
public final class AnonUserProfileSerializer {
    public static final AnonUserProfile INSTANCE = AnonUserProfile.INSTANCE;

    private AnonUserProfileSerializer() {
    }
}
