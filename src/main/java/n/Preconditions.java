package n;

/**
 * 前提条件のサポート（主に引数チェック）
 */
public abstract class Preconditions {

    /**
     * Throws IllegalStateException naming the type. The type is only dereferenced when value is
     * null.
     */
    public static void requireSet(Object value, Class type){
        if(value==null){
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * instanceがnullではないことを保証
     * @param instance null check target
     * @return instance
     */
    public static Object requireInstance(Object instance){
        // Throws with no message; requireNonNull is the variant that carries one.
        if(instance==null) throw new NullPointerException();
        return instance;
    }

    /**
     * instanceが非nullであることを保証
     * @param instance null check target
     * @param message message of the NullPointerException thrown
     * @return instance
     */
    public static Object requireNonNull(Object instance, String message){
        if(instance==null) throw new NullPointerException(message);
        return instance;
    }

}
