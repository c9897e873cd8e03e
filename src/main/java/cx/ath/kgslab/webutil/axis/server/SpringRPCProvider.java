package cx.ath.kgslab.webutil.axis.server;

import org.apache.axis.MessageContext;
import org.apache.axis.providers.java.RPCProvider;
import org.springframework.context.ApplicationContext;

/**
 * Axis RPC provider.
 * This class is for accessing Spring Context.
 */
public class SpringRPCProvider extends RPCProvider {

    /**
     * Option key for Spring ApplicationContext
     */
    public static final String OPTION_APPLICATION_CONTEXT = "applicationContext";

    /**
     * Option key for Spring Componentname 
     */
    public static final String OPTION_COMPONENT_NAME = "componentName";

    /**
     * Get the instance of the implementation class.
     * @see org.apache.axis.providers.java.JavaProvider#makeNewServiceObject(org.apache.axis.MessageContext, java.lang.String)
     */
    protected Object makeNewServiceObject(MessageContext msgContext, String className) {
        // The className argument is ignored; the object always comes from the Spring context.
        ApplicationContext ctx =
            (ApplicationContext) msgContext.getService().getOption(
                OPTION_APPLICATION_CONTEXT);
        String componentName =
            (String) msgContext.getService().getOption(OPTION_COMPONENT_NAME);
        // Throws if either option is absent, since a null context or name reaches this call
        // unchecked.
        Object bean = ctx.getBean(componentName);
        // An exporter is unwrapped so the service object is its bean, not the exporter itself.
        if (bean instanceof AxisExporter) {
            AxisExporter exporter = (AxisExporter) bean;
            return exporter.getBean();
        }
        return bean;
    }
}
