/*
 * Source-only marker for properties, discarded after compilation and invisible to reflection.
 */
package d4

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class a_2
