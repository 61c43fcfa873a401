package d4

/**
 * The generic type that e_2 and f_2 take as their P bound; it carries no members.
 */
interface b_2<T>
