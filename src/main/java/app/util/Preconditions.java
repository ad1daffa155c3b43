package app.util;

/**
 * Static guard helpers. Each check throws at once when its condition fails and returns normally
 * otherwise.
 */
public abstract class Preconditions {

    /**
     * Throws an IllegalArgumentException with no message.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * 如果表达式为false，则抛出 {@code IllegalArgumentException}异常
     *
     * @param expression 验证布尔值
     * @param errorMessage 存放所抛出异常的异常消息对象
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * 如果表达式为false，则抛出 {@code IllegalArgumentException}异常
     *
     * @param expression 验证布尔值
     * @param errorMessageTemplate 异常消息的模板
     * @param errorMessageArgs 格式化错误消息的参数
     */
    public static void checkArgument(
        boolean expression,
        String errorMessageTemplate,
        int errorMessageArgs) {
        if (!expression) {
            // The message is built only on failure, so a passing check never pays for formatting.
            throw new IllegalArgumentException(Messages.format(
                    errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * 如果表达式为false，则抛出 {@code IllegalArgumentException}异常
     *
     * @param expression 验证布尔值
     * @param errorMessageTemplate 异常消息的模板
     * @param errorMessageArg1 格式化错误消息的第一个参数
     * @param errorMessageArg2 格式化错误消息的第二个参数
     */
    public static void checkArgument(
        boolean expression,
        String errorMessageTemplate,
        int errorMessageArg1,
        int errorMessageArg2) {
        if (!expression) {
            throw new IllegalArgumentException(Messages.format(
                    errorMessageTemplate, errorMessageArg1, errorMessageArg2));
        }
    }

    /**
     * 检查是否存在对象的指定引用不为空
     *
     * @param reference 检查不为空的对象
     */
    public static Object checkNotNull(Object reference) {
        // Returns the same reference, so the call can wrap an expression inline. The caller has to
        // cast the result back from Object.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * 确保指定的状态表达式为true。检查方法的前置条件或任何其他生成异常类型的状态验证
     * {@code IllegalStateException}而不是 {@code IllegalArgumentException}
     *
     * @param expression 验证布尔值
     * @param errorMessage 存放所抛出异常的异常消息对象
     */
		public static void checkState(boolean expression, Object errorMessage){
        // Same contract as checkArgument, but throws IllegalStateException for a bad object state
        // instead of a bad argument.
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
