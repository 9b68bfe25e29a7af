/*
 * Builds, once at class load, an int table sized to ToolKind's constant count for switch lookups;
 * the NoSuchFieldError catches let an entry be skipped when its constant is absent.
 */
package ui.compose.lazy;

import chat.ToolKind;

public abstract class ToolKindSwitchMap {
    public static final int[] $SwitchMap$chat$ToolKind;

    static {
        int[] is = new int[ToolKind.values().length];
        try {
            ToolKind kind = ToolKind.WebSearch;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToolKind kind = ToolKind.WebSearch;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chat$ToolKind = is;
    }
}
