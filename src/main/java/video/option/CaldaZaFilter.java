/*
 * A single-method predicate over ModeWithPayload items, so it can be used as a lambda target.
 */
package video.option;

import app.content.I2vGenMode;

public interface CaldaZaFilter {
    boolean matches(I2vGenMode modeItem);
}
