/* What the web script runner hears back from a page: an event, an error or a result. */
package ads

enum class ScriptReplyKind {
    EVENT,
    ERROR,
    RESULT
}
