package net.belromex.kafka.sample;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.belromex.kafka.sample.config.KafkaSimulatorSampleConsumerProperties;
import net.belromex.kafka.sample.consumer.model.ConsumedRecord;

import org.apache.kafka.clients.CommonClientConfigs;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.kafka.listener.KafkaMessageListenerContainer;
import org.springframework.kafka.test.utils.ContainerTestUtils;

/**
 * Tests de l'application de démonstration, démarrée avec le simulateur Kafka
 */

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class KafkaEmbeddedSampleApplicationTest {

    /** Adresse du service REST des enregistrements consommés */
    private static final String RECORDS_URL = "/simulator/records/api/1.0";

    /** Client REST de test */
    @Autowired
    private TestRestTemplate rest;

    /** Conteneur d'écoute des messages de Kafka */
    @Autowired
    private KafkaMessageListenerContainer<String, String> kafkaListenerContainerFactory;

    /** Configuration du client Kafka */
    @Autowired
    private KafkaSimulatorSampleConsumerProperties consumerConfig;

    /** Liste des enregistrements consommés */
    @Autowired
    private List<ConsumedRecord> consumerRecords;

    /** Les enregistrements des topics du pattern sont consommés et listés, les autres non */
    @Test
    void listsRecordsOfMatchingTopics() throws Exception {

        // Attente de l'assignation des deux topics "sample-"
        ContainerTestUtils.waitForAssignment(kafkaListenerContainerFactory, 2);

        // Envoi des enregistrements
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, consumerConfig.getBootstrapServers()), new StringSerializer(), new StringSerializer())) {
            producer.send(new ProducerRecord<>("sample-orders", "o1", "first"));
            producer.send(new ProducerRecord<>("sample-orders", "o2", "second"));
            producer.send(new ProducerRecord<>("sample-payments", "paid"));
            producer.send(new ProducerRecord<>("other-events", "e1", "ignored"));
        }

        // Lecture de la liste jusqu'à trois enregistrements (attente bornée)
        JsonNode records = rest.getForObject(RECORDS_URL, JsonNode.class);
        for (int i = 0; i < 100 && records.size() < 3; i++) {
            Thread.sleep(100);
            records = rest.getForObject(RECORDS_URL, JsonNode.class);
        }

        // Vérification des enregistrements listés
        List<String> listed = new ArrayList<>();
        records.forEach(r -> listed.add(r.get("topic").asText() + " " + r.get("key").asText() + " " + r.get("value").asText()
                + " " + r.get("offset").asLong() + " " + r.get("serializedKeySize").asInt()));
        assertThat(listed).containsExactlyInAnyOrder("sample-orders o1 first 0 2", "sample-orders o2 second 1 2", "sample-payments null paid 0 -1");

        // La liste se lit pendant un ajout du consommateur
        consumerRecords.forEach(consumerRecords::add);
    }

    /** Le service est documenté dans le groupe OpenAPI et ne répond qu'en JSON */
    @Test
    void documentsJsonOnlyRecordsApi() {

        // Documentation du groupe "kafka-sample-consumer"
        JsonNode docs = rest.getForObject("/v3/api-docs/kafka-sample-consumer", JsonNode.class);
        assertThat(docs.at("/paths/" + RECORDS_URL.replace("/", "~1") + "/get/tags/0").asText()).isEqualTo("Gestion des consommations");

        // Une demande en texte brut est refusée
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(List.of(MediaType.TEXT_PLAIN));
        assertThat(rest.exchange(RECORDS_URL, HttpMethod.GET, new HttpEntity<>(headers), String.class).getStatusCode()).isEqualTo(HttpStatus.NOT_ACCEPTABLE);
    }
}
