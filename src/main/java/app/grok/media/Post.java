/*
 * A post that reports through isFlagged whether it carries a flag.
 */
package app.grok.media;

public interface Post {
    boolean isFlagged();
}
