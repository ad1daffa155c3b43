package app.util;

/**
 * 这段代码有利于简洁实现 {@link Object#equals(Object) equals} 的方法。
 *
 */
public abstract class Objects2 extends BaseUtil {

	/**
	 * 判断两个对象是否相等。
	 *
	 * @param a 对象的其中之一
	 * @param b 对象的其中之一
	 * @return 如果相等则为true，否则为false。
	 */
	public static boolean equal(Object a, Object b) {
		// True when both refer to the same object or both are null. Otherwise a must be non-null
		// and its equals decides, so b may be null.
		return a == b || (a != null && a.equals(b));
	}
}
