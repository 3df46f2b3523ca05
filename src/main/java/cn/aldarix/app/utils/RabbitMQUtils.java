/*
 * Sends and receives RabbitMQ messages through one shared static ConnectionFactory.
 * setupConnectionFactory fills in the user name, password, host and port on that factory, so it
 * has to run before basicPublish or basicConsume opens a connection from it. Each of those two
 * calls starts a new background thread and opens its own connection there. Publishing sends one
 * fixed text payload and then closes its connection. Consuming leaves its connection open so the
 * registered consumer keeps receiving deliveries.
 */
package cn.aldarix.app.utils;

import com.orhanobut.logger.Logger;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RabbitMQUtils {

    private static final String routingKey = "你设置的routingKey ";
    private static String exchangeName = "你设置的exchange的名字";
    private static String hostName = "192.168.1.66";
    private static String passWord = "YOUR_PASSWORD";
    private static int portNum = 5672;
    private static String userName = "root";

    /**
     * Shared by every thread started here; its settings change only through
     * setupConnectionFactory.
     */
    private static ConnectionFactory factory = new ConnectionFactory();

    public static void setupConnectionFactory() {
        factory.setUsername(userName);
        factory.setPassword(passWord);
        factory.setHost(hostName);
        factory.setPort(portNum);
    }

    public static void basicPublish() {
        // Network calls run off the caller's thread, and failures are only printed, so nothing is
        // reported back to the caller.
        new Thread() {
            @Override
            public void run() {
                Connection connection = null;
                try {
                    connection = factory.newConnection();
                    Channel channel = connection.createChannel();
                    byte[] bytes = "hello friend!".getBytes();
                    channel.basicPublish(exchangeName, routingKey, null, bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on either exception, so each publish releases its
                    // connection; closeConnection returns early when newConnection itself failed
                    // and left it null.
                    closeConnection(connection);
                }
            }
        }.start();
    }

    public static void basicConsume() {
        new Thread() {
            @Override
            public void run() {
                Connection connection = null;
                try {
                    connection = factory.newConnection();
                    Channel channel = connection.createChannel();
                    // Declared as a durable fanout exchange; under AMQP fanout rules, the routing
                    // key later given to queueBind does not filter which messages reach the queue.
                    channel.exchangeDeclare(exchangeName, "fanout", true);
                    String queueName = "你配置的exchange名字" + "." + "你设置的routingKey";
                    Logger.i("你配置的exchange名字" + "." + "你设置的routingKey" + " :" + "queueName");

                    channel.queueBind(queueName, exchangeName, routingKey);
                    // autoAck is false, so each delivery stays unacknowledged until handleDelivery
                    // calls basicAck; the connection is not closed on success because closing it
                    // would stop this consumer.
                    channel.basicConsume(queueName, false, "administrator", new DefaultConsumer(channel) {
                        @Override
                        public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) throws IOException {
                            super.handleDelivery(consumerTag, envelope, properties, body);
                            String routingKey = envelope.getRoutingKey();
                            String contentType = properties.getContentType();
                            String s1 = new String(body, "UTF-8");
                            long deliveryTag = envelope.getDeliveryTag();
                            // Acknowledges only this delivery (multiple is false), then logs the
                            // body decoded as UTF-8.
                            channel.basicAck(deliveryTag, false);
                            Logger.i("接收到的消息:" + s1);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // A TimeoutException can only come from newConnection, when no connection
                    // exists yet, so only this IOException path has one to close.
                    closeConnection(connection);
                } catch (TimeoutException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Close helper used by both paths; a failed close is printed and otherwise ignored.
     */
    private static void closeConnection(Connection connection) {
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
