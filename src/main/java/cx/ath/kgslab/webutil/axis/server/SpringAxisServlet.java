/*
 * Deploys every AxisExporter bean in the Spring web context as an Axis SOAP service named after
 * its bean. init runs the normal Axis setup and then builds one service per exporter. It deploys
 * those services into a SimpleProvider and sets a new AxisServer on that provider. makeService
 * wires each service to the context and bean name, limits the allowed methods when the exporter
 * lists them, and registers the exporter's custom serializers.
 */
package cx.ath.kgslab.webutil.axis.server;

import javax.servlet.ServletException;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.JavaProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.AxisServlet;
import org.apache.axis.wsdl.fromJava.Namespaces;
import org.apache.axis.wsdl.fromJava.Types;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Axis servlet that deploys every {@link AxisExporter} bean of the Spring context
 * as a service under the bean's name.
 */
public class SpringAxisServlet extends AxisServlet {

    public void init() throws ServletException {
        super.init();
        // This throws when no root web application context exists, so the servlet fails to start
        // without Spring.
        ApplicationContext ctx =
            WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext());
        try {
            // Anything not deployed here is looked up in the engine's existing configuration.
            SimpleProvider provider = new SimpleProvider(getEngine().getConfig());
            String[] names = ctx.getBeanNamesForType(AxisExporter.class);
            for (int i = 0; i < names.length; i++) {
                provider.deployService(names[i], makeService(ctx, names[i]));
            }
            this.axisServer = new AxisServer(provider);
        } catch (AxisFault e) {
            // Wrapping the fault makes the container treat the servlet as failed to initialize.
            throw new ServletException(e);
        }
    }

    /**
     * Makes the service for one exporter bean.
     */
    private SOAPService makeService(ApplicationContext ctx, String name) throws AxisFault {
        AxisExporter exporter = (AxisExporter) ctx.getBean(name);
        SOAPService service = new SOAPService(new SpringRPCProvider());
        service.setOption(SpringRPCProvider.OPTION_APPLICATION_CONTEXT, ctx);
        service.setOption(SpringRPCProvider.OPTION_COMPONENT_NAME, name);
        // The concrete class of the exported bean instance is used here, not the bean's declared
        // type.
        service.setOption(JavaProvider.OPTION_CLASSNAME, exporter.getBean().getClass().getName());
        // Without export methods no restriction is set; otherwise names are space-joined, e.g.
        // {"test","list"} becomes "test list".
        if (exporter.getExportMethods() != null) {
            service.setOption(JavaProvider.OPTION_ALLOWEDMETHODS,
                String.join(" ", exporter.getExportMethods()));
        }
        TypeMapping mapping =
            service.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_DEFAULT_SOAP_ENC);
        SerializerSetting[] settings = exporter.getSerializerSettings();
        for (int i = 0; settings != null && i < settings.length; i++) {
            Class beanClass = settings[i].getBeanClass();
            QName qname = new QName(Namespaces.makeNamespace(beanClass.getName()),
                Types.getLocalNameFromFullName(beanClass.getName()));
            mapping.register(beanClass, qname,
                BaseSerializerFactory.createFactory(settings[i].getSeralizerClass(), beanClass, qname),
                BaseDeserializerFactory.createFactory(settings[i].getDeserializerClass(), beanClass, qname));
        }
        // The name and mapping go on the description before it is initialized, so the initialized
        // description includes the registered types.
        service.getServiceDescription().setName(name);
        service.getServiceDescription().setTypeMapping(mapping);
        service.getInitializedServiceDesc(null);
        return service;
    }
}
