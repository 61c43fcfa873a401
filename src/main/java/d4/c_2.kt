/*
 * Class marker kept in compiled binaries but not visible through runtime reflection.
 */
package d4

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class c_2
