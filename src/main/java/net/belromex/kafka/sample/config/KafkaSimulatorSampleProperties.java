package net.belromex.kafka.sample.config;

import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * Classe de chargement de la configuration du module de Simulation de Kafka
 */

@Component
@PropertySource(name = "kafkaEmbeddedConfiguration", value = "${net.belromex.kafka.sample.config.simulator}")
public class KafkaSimulatorSampleProperties {
}
