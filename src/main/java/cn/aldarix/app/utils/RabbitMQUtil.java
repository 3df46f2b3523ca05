package cn.aldarix.app.utils;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

/**
 * RabbitMQ client of the device measuring screen. initService sets the broker, initExchange the
 * exchange (name and type, declared durable). A queue is declared durable, non-exclusive, not
 * auto-deleted, under its own name, and bound to the exchange with the binding key "#" (every
 * routing key); messages are sent to the exchange with the queue name as routing key. All network
 * work runs on one background thread, and the listeners are called there.
 */
public class RabbitMQUtil {

    private static RabbitMQUtil instance;
    private static final ConnectionFactory factory = new ConnectionFactory();
    private static String exchangeName = "";
    private static String exchangeType = "topic";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Connection connection;
    private Channel channel;

    public static void initService(String host, int port, String virtualHost, String username, String password) {
        factory.setHost(host);
        factory.setPort(port);
        factory.setVirtualHost(virtualHost);
        factory.setUsername(username);
        factory.setPassword(password);
    }

    public static void initExchange(String name, String type) {
        exchangeName = name;
        exchangeType = type;
    }

    public static synchronized RabbitMQUtil getInstance() {
        if (instance == null) {
            instance = new RabbitMQUtil();
        }
        return instance;
    }

    private Channel openChannel(String queueName) throws IOException, TimeoutException {
        if (channel == null || !channel.isOpen()) {
            if (connection != null && connection.isOpen()) {
                connection.abort();
            }
            connection = factory.newConnection();
            channel = connection.createChannel();
            channel.exchangeDeclare(exchangeName, exchangeType, true);
        }
        channel.queueDeclare(queueName, true, false, false, null);
        channel.queueBind(queueName, exchangeName, "#");
        return channel;
    }

    /**
     * Consumes queueName and hands every message body (UTF-8 text) to listener.
     */
    public void receiveQueueMessage(final String queueName, final ReceiveMessageListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Channel channel = openChannel(queueName);
                    channel.basicConsume(queueName, false, new DefaultConsumer(channel) {
                        @Override
                        public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) throws IOException {
                            listener.receiveMessage(new String(body, StandardCharsets.UTF_8));
                            channel.basicAck(envelope.getDeliveryTag(), false);
                        }
                    });
                } catch (IOException | TimeoutException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Publishes message to the exchange with queueName as routing key; listener learns whether it
     * went out.
     */
    public void sendQueueMessage(final String message, final String queueName, final SendMessageListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    openChannel(queueName).basicPublish(exchangeName, queueName, null, message.getBytes(StandardCharsets.UTF_8));
                    success = true;
                } catch (IOException | TimeoutException e) {
                    e.printStackTrace();
                    success = false;
                }
                listener.sendMessage(success);
            }
        });
    }

    /**
     * Closes the connection; the next call opens a new one.
     */
    public void close() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (connection != null && connection.isOpen()) {
                        connection.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                connection = null;
                channel = null;
            }
        });
    }

    public interface ReceiveMessageListener {
        void receiveMessage(String msg);
    }

    public interface SendMessageListener {
        void sendMessage(boolean isSuccess);
    }
}
