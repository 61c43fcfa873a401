/*
 * Marker for type usages, stored in binaries but unavailable through reflection.
 */
package d4

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class d_2
