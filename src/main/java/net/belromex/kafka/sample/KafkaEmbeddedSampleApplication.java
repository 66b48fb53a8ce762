package net.belromex.kafka.sample;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Classe d'exécution de l'application de démonstration du module Kafka Embedded
 */

@SpringBootApplication
public class KafkaEmbeddedSampleApplication {
    /**
     * Starts the Spring context, which builds the consumer container bean and starts it, so
     * consumption begins at boot.
     */
    public static void main(String[] args) {
        SpringApplication.run(KafkaEmbeddedSampleApplication.class, args);
    }
}
