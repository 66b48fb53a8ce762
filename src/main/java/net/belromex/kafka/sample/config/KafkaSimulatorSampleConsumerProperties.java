package net.belromex.kafka.sample.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Classe de configuration du client Kafka de démonstration
 */

@Component
@ConfigurationProperties(prefix = "net.belromex.kafka.sample.consumer")
public class KafkaSimulatorSampleConsumerProperties {

    /** Liste des brokers Kafka */
    private String bootstrapServers;

    /** Identifiant du client */
    private String clientId;

    /** Identifiant du groupe du client */
    private String clientGroupId;

    /** Emplacement du keystore */
    private String keystoreLocation;

    /** Mot de passe du keystore */
    private String keystorePassword;

    /** Mot de passe de la clé */
    private String keyPassword;

    /** Emplacement du truststore */
    private String truststoreLocation;

    /** Mot de passe du truststore */
    private String truststorePassword;

    /** Protocole de sécurité */
    private String securityProtocol;

    /** Pattern des topics consommés */
    private String topicPattern;

    /** Max-age des métadonnées (en millisecondes) */
    private Long metadataMaxAge;

    /** @return La liste des brokers Kafka */
    public String getBootstrapServers() { return bootstrapServers; }

    /** @param bootstrapServers La liste des brokers Kafka */
    public void setBootstrapServers(String bootstrapServers) { this.bootstrapServers = bootstrapServers; }

    /** @return L'identifiant du client */
    public String getClientId() { return clientId; }

    /** @param clientId L'identifiant du client */
    public void setClientId(String clientId) { this.clientId = clientId; }

    /** @return L'identifiant du groupe du client */
    public String getClientGroupId() { return clientGroupId; }

    /** @param clientGroupId L'identifiant du groupe du client */
    public void setClientGroupId(String clientGroupId) { this.clientGroupId = clientGroupId; }

    /** @return L'emplacement du keystore */
    public String getKeystoreLocation() { return keystoreLocation; }

    /** @param keystoreLocation L'emplacement du keystore */
    public void setKeystoreLocation(String keystoreLocation) { this.keystoreLocation = keystoreLocation; }

    /** @return Le mot de passe du keystore */
    public String getKeystorePassword() { return keystorePassword; }

    /** @param keystorePassword Le mot de passe du keystore */
    public void setKeystorePassword(String keystorePassword) { this.keystorePassword = keystorePassword; }

    /** @return Le mot de passe de la clé */
    public String getKeyPassword() { return keyPassword; }

    /** @param keyPassword Le mot de passe de la clé */
    public void setKeyPassword(String keyPassword) { this.keyPassword = keyPassword; }

    /** @return L'emplacement du truststore */
    public String getTruststoreLocation() { return truststoreLocation; }

    /** @param truststoreLocation L'emplacement du truststore */
    public void setTruststoreLocation(String truststoreLocation) { this.truststoreLocation = truststoreLocation; }

    /** @return Le mot de passe du truststore */
    public String getTruststorePassword() { return truststorePassword; }

    /** @param truststorePassword Le mot de passe du truststore */
    public void setTruststorePassword(String truststorePassword) { this.truststorePassword = truststorePassword; }

    /** @return Le protocole de sécurité */
    public String getSecurityProtocol() { return securityProtocol; }

    /** @param securityProtocol Le protocole de sécurité */
    public void setSecurityProtocol(String securityProtocol) { this.securityProtocol = securityProtocol; }

    /** @return Le pattern des topics consommés */
    public String getTopicPattern() { return topicPattern; }

    /** @param topicPattern Le pattern des topics consommés */
    public void setTopicPattern(String topicPattern) { this.topicPattern = topicPattern; }

    /** @return Le max-age des métadonnées (en millisecondes) */
    public Long getMetadataMaxAge() { return metadataMaxAge; }

    /** @param metadataMaxAge Le max-age des métadonnées (en millisecondes) */
    public void setMetadataMaxAge(Long metadataMaxAge) { this.metadataMaxAge = metadataMaxAge; }
}
