package cx.ath.kgslab.webutil.axis.server;

/**
 * Setting for custom serializer/deserializer
 */
public class SerializerSetting {

    /**
     * The bean class wo which custom serializer/deserializer is attached.
     */
    private Class beanClass = null;

    /**
     * Serializer for the bean.
     */
    private Class seralizerClass = null;

    /**
     * Deserializer for the bean.
     */
    private Class deserializerClass = null;

    /**
     * @return {@link #beanClass}
     */
    public Class getBeanClass() {
        // Null until set; the field default is null.
        return beanClass;
    }

    /**
     * @param beanClass see {@link #beanClass}
     */
    public void setBeanClass(Class beanClass) {
        this.beanClass = beanClass;
    }

    /**
     * @return {@link #deserializerClass}
     */
    public Class getDeserializerClass() {
        return deserializerClass;
    }

    /**
     * @param deserializerClass see {@link #deserializerClass}
     */
    public void setDeserializerClass(Class deserializerClass) {
        // Stores any class as given; nothing here checks that it is a deserializer.
        this.deserializerClass = deserializerClass;
    }

    /**
     * @return {@link #seralizerClass}
     */
    public Class getSeralizerClass() {
        // The accessor keeps the field's spelling, so property names in configuration must match
        // it.
        return seralizerClass;
    }

    /**
     * @param seralizerClass see {@link #seralizerClass}
     */
    public void setSeralizerClass(Class seralizerClass) {
        // Stores any class as given; nothing here checks that it is a serializer.
        this.seralizerClass = seralizerClass;
    }
}
