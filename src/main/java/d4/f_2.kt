/*
 * Source-only generic marker for type usages, with P bounded by a star-projected b_2.
 */
package d4

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class f_2<P : b_2<*>>
