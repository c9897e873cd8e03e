/*
 * Starts Jetty with the webapp under src/main/webapp and calls TestService through an Axis client.
 * It checks that the four results alternate "Test!" with each argument and carry their index as
 * number.
 */
package cx.ath.kgslab.test;

import cx.ath.kgslab.test.data.TestData;

import java.net.URL;
import javax.xml.namespace.QName;

import org.apache.axis.client.Service;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Assert;

public class TestServiceTest
{
    @org.junit.Test
    public void testReturnsFourEntries() throws Exception
    {
        // Port 0 lets the system pick a free port, which is read back from the first connector.
        Server server = new Server(0);
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        try
        {
            Service service = new Service();
            // This QName must equal the one the server derives for TestData, or the results cannot
            // be deserialized.
            QName qname = new QName("http://data.test.kgslab.ath.cx", "TestData");
            service.getTypeMappingRegistry().getDefaultTypeMapping().register(TestData.class, qname,
                new BeanSerializerFactory(TestData.class, qname), new BeanDeserializerFactory(TestData.class, qname));
            int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            String url = "http://localhost:" + port + "/services";
            // Fetching the services URL once makes the test fail early if the webapp did not
            // deploy.
            new URL(url).openStream().close();
            TestData[] result = ((TestService) service.getPort(url + "/TestService", TestService.class)).test("first", "second");
            String[] texts = { "Test!", "first", "Test!", "second" };
            Assert.assertEquals(texts.length, result.length);
            for (int i = 0; i < texts.length; i++)
            {
                Assert.assertEquals(texts[i], result[i].getText());
                Assert.assertEquals(i, result[i].getNumber());
            }
        }
        finally
        {
            server.stop();
        }
    }
}
