/*
 * Repeatable source-only generic marker for classes and properties, with P bounded by b_2
 * in-projected on T.
 */
package d4

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class e_2<T, P : b_2<in T>>
