// STAND-IN: remplace l'auto-configuration du module Kafka Embedded, qu'aucun registre ne sert ici.
package net.belromex.kafka.embedded.utils;

import net.belromex.kafka.embedded.KafkaSimulator;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Auto-configuration du simulateur Kafka (stand-in)
 */

@Configuration
public class KafkaSimulatorFactory {

    /**
     * Bean du simulateur Kafka
     *
     * @param port Port d'écoute du broker
     * @param topics Topics créés au démarrage
     *
     * @return Le bean du simulateur Kafka
     */
    @Bean(initMethod = "start", destroyMethod = "stop")
    public KafkaSimulator kafkaSimulator(@Value("${net.belromex.kafka.embedded.port}") int port,
                                         @Value("${net.belromex.kafka.embedded.topics}") String[] topics) {
        return new KafkaSimulator(port, topics);
    }
}
