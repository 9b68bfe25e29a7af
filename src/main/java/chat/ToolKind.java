/*
 * Kinds of tool a chat answer can show it used.
 */
package chat;

public enum ToolKind {
    WebSearch,
    XSearch
}
