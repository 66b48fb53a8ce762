// STAND-IN: remplace le simulateur du module Kafka Embedded, qu'aucun registre ne sert ici.
package net.belromex.kafka.embedded;

import org.springframework.kafka.test.EmbeddedKafkaBroker;

/**
 * Simulateur Kafka : un broker dans le programme (stand-in, confié à EmbeddedKafkaBroker)
 */

public class KafkaSimulator {

    /** Broker embarqué */
    private final EmbeddedKafkaBroker broker;

    /**
     * Constructeur du simulateur
     *
     * @param port Port d'écoute du broker
     * @param topics Topics créés au démarrage (une partition chacun)
     */
    public KafkaSimulator(int port, String... topics) { broker = new EmbeddedKafkaBroker(1, false, 1, topics).kafkaPorts(port); }

    /** Démarrage du broker */
    public void start() { broker.afterPropertiesSet(); }

    /** Arrêt du broker */
    public void stop() { broker.destroy(); }
}
