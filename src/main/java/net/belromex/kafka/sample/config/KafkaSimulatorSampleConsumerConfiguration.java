package net.belromex.kafka.sample.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import net.belromex.bean.validation.ext.tools.FileUtils;
import net.belromex.kafka.sample.consumer.model.ConsumedRecord;

import org.apache.kafka.clients.CommonClientConfigs;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.common.config.SslConfigs;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springdoc.core.GroupedOpenApi;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.listener.ContainerProperties;
import org.springframework.kafka.listener.KafkaMessageListenerContainer;
import org.springframework.kafka.listener.MessageListener;

/**
 * Classe de configuration du consommateur Kafka de démonstration
 */

@Configuration
public class KafkaSimulatorSampleConsumerConfiguration {

    /** Logger de la classe */
    private static final Logger log = LoggerFactory.getLogger(KafkaSimulatorSampleConsumerConfiguration.class);

    /** Configuration du client Kafka */
    @Autowired
    private KafkaSimulatorSampleConsumerProperties consumerConfig;

    /**
     * Bean de la liste des enregistrements consommés
     *
     * @return Le bean de la liste des enregistrements consommés
     */
    @Bean
    @Scope(value = "singleton")
    public List<ConsumedRecord> consumerRecords() { return new CopyOnWriteArrayList<>(); }

    /**
     * Bean de Kafka Listener factory
     *
     * @param consumerRecords Liste des enregistrements consommés
     *
     * @return Le bean de Kafka Listener factory
     */
    @Bean(initMethod = "start", destroyMethod = "stop")
    public KafkaMessageListenerContainer<String, String> kafkaListenerContainerFactory(List<ConsumedRecord> consumerRecords) {

        // Mapping de la configuration du client kafka
        Map<String, Object> consumerProperties = new HashMap<>();

        // Renseignement de la liste des brokers kafka
        consumerProperties.put(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, consumerConfig.getBootstrapServers());

        // Renseignement de l'identifiant client
        consumerProperties.put(ConsumerConfig.CLIENT_ID_CONFIG, consumerConfig.getClientId());

        // Renseignement de l'identifiant de groupe du client
        consumerProperties.put(ConsumerConfig.GROUP_ID_CONFIG, consumerConfig.getClientGroupId());

        // Key Deserializer
        consumerProperties.put(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);

        // Value Deserializer
        consumerProperties.put(ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);

        // Renseignement du package des classes au format json qu'on autorise
        consumerProperties.put("spring.json.trusted.packages", "*");

        // Renseignement du max-age des metadonnées
        consumerProperties.put(ConsumerConfig.METADATA_MAX_AGE_CONFIG, consumerConfig.getMetadataMaxAge());

        // Paramètrage de la connexion SSL
        consumerProperties.put(SslConfigs.SSL_KEYSTORE_LOCATION_CONFIG, FileUtils.getResolvedPath(consumerConfig.getKeystoreLocation()));
        // The store passwords and key password are passed as read from the properties bean; the
        // keystore and truststore paths above go through FileUtils.getResolvedPath first.
        consumerProperties.put(SslConfigs.SSL_KEYSTORE_PASSWORD_CONFIG, consumerConfig.getKeystorePassword());
        consumerProperties.put(SslConfigs.SSL_KEY_PASSWORD_CONFIG, consumerConfig.getKeyPassword());
        consumerProperties.put(SslConfigs.SSL_TRUSTSTORE_LOCATION_CONFIG, FileUtils.getResolvedPath(consumerConfig.getTruststoreLocation()));
        consumerProperties.put(SslConfigs.SSL_TRUSTSTORE_PASSWORD_CONFIG, consumerConfig.getTruststorePassword());
        // The keystore type is fixed to JKS and the enabled protocols to TLSv1.2, so a keystore in
        // another format needs a change here, not in the properties.
        consumerProperties.put(SslConfigs.SSL_KEYSTORE_TYPE_CONFIG, "JKS");
        consumerProperties.put(SslConfigs.SSL_ENABLED_PROTOCOLS_CONFIG, "TLSv1.2");
        // The SSL entries are always set, but the Kafka client only uses them when the configured
        // security protocol is SSL or SASL_SSL.
        consumerProperties.put(CommonClientConfigs.SECURITY_PROTOCOL_CONFIG, consumerConfig.getSecurityProtocol());

        // Consumer factory
        ConsumerFactory<String, String> kafkaConsumerFactory = new DefaultKafkaConsumerFactory<>(consumerProperties);

        // Definition des topics via un pattern
        ContainerProperties containerProperties = new ContainerProperties(Pattern.compile(consumerConfig.getTopicPattern()));

        // Conteneur d'écoute des messages de KAFKA
        KafkaMessageListenerContainer<String, String> kafkaMessageListenerContainer = new KafkaMessageListenerContainer<>(kafkaConsumerFactory, containerProperties);

        // Paramètrage du listener de consumer
        kafkaMessageListenerContainer.setupMessageListener((MessageListener<String, String>) record -> {

            // Ajout de la consommation
            consumerRecords.add(
                    new ConsumedRecord(
                            record.topic(),
                            record.partition(),
                            record.offset(),
                            record.timestamp(),
                            record.timestampType(),
                            record.serializedKeySize(),
                            record.serializedValueSize(),
                            record.key(),
                            record.value()
                    )
            );

            // Messsage de test de consommation
            System.out.println(record);
        });

        // On renvoie le conteneur d'écoute
        return kafkaMessageListenerContainer;
    }

    /**
     * Bean de documentation swagger de l'API d'exposition gestion des enregistrements consommés
     *
     * @return Le bean de documentation swagger de l'API d'exposition gestion des enregistrements consommés
     */
    @Bean
    public GroupedOpenApi sampleApi() {
        // The group scans the whole sample package, so the records controller shows up in the
        // kafka-sample-consumer group.
        log.debug("Création du Bean swagger d'exposition de la documentation de l'API Kafka Embedded");
        // With no paths filter set, every endpoint found under the scanned package is documented,
        // including the records controller.
        return GroupedOpenApi.builder()
                .setGroup("kafka-sample-consumer")
                .packagesToScan("net.belromex.kafka.sample")
                .build();
    }
}
