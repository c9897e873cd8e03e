package cx.ath.kgslab.webutil.axis.server;

/**
 * Bean for Spring
 */
public class AxisExporter {

    /**
     * Bean to be exported
     */
    private Object bean = null;

    /**
     * Name of the methods to be exported.
     */
    private String[] exportMethods = null;

    /**
     * Custom serializer/deserializer setting for beans.
     */
    private SerializerSetting[] serializerSettings = null;

    /**
     * Returns the wrapped object that callers are given instead of this exporter.
     */
    public Object getBean() {
        return this.bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    /**
     * @return names of the methods to be exported.
     */
    public String[] getExportMethods() {
        // The array is returned as stored, so changes by the caller affect this exporter.
        return this.exportMethods;
    }

    public void setExportMethods(String[] exportMethods) {
        // Stores the array as given; null is kept and is the default.
        this.exportMethods = exportMethods;
    }

    /**
     * @return {@link #serializerSettings}
     */
    public SerializerSetting[] getSerializerSettings() {
        return serializerSettings;
    }

    /**
     * @param serializerSettings see {@link #serializerSettings}
     */
    public void setSerializerSettings(SerializerSetting[] serializerSettings) {
        this.serializerSettings = serializerSettings;
    }
}
