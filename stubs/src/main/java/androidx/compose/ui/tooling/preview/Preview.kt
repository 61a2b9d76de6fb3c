// Stand-in for Compose's @Preview of androidx.compose.ui:ui-tooling-preview, which is not served here.
// It marks a composable for the IDE's preview pane only; nothing reads it at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(
    val widthDp: Int = -1,
    val heightDp: Int = -1,
    val showBackground: Boolean = false,
    val showSystemUi: Boolean = false,
)
