/*
 * Abstract class with no body of its own that declares s_2 for its subclasses.
 */
package app.media3;

import d3.s_2;

public abstract class BaseCameraConfig implements s_2 {
}
