/*
 * A reason the profile edit could not be saved, shown next to the field it concerns.
 */
package app.grok.userprofile;

public interface ProfileError {
}
