package net.belromex.kafka.sample.consumer.model;

import org.apache.kafka.common.record.TimestampType;

/**
 * Classe représentant un enregistrement Kafka consommé
 */

public class ConsumedRecord {

    /** Topic de l'enregistrement */
    private final String topic;

    /** Partition de l'enregistrement */
    private final int partition;

    /** Offset de l'enregistrement */
    private final long offset;

    /** Horodatage de l'enregistrement */
    private final long timestamp;

    /** Type d'horodatage de l'enregistrement */
    private final TimestampType timestampType;

    /** Taille de la clé sérialisée (-1 sans clé) */
    private final int serializedKeySize;

    /** Taille de la valeur sérialisée (-1 sans valeur) */
    private final int serializedValueSize;

    /** Clé de l'enregistrement */
    private final String key;

    /** Valeur de l'enregistrement */
    private final String value;

    /**
     * Constructeur avec initialisation des champs
     *
     * @param topic Topic de l'enregistrement
     * @param partition Partition de l'enregistrement
     * @param offset Offset de l'enregistrement
     * @param timestamp Horodatage de l'enregistrement
     * @param timestampType Type d'horodatage de l'enregistrement
     * @param serializedKeySize Taille de la clé sérialisée
     * @param serializedValueSize Taille de la valeur sérialisée
     * @param key Clé de l'enregistrement
     * @param value Valeur de l'enregistrement
     */
    public ConsumedRecord(String topic, int partition, long offset, long timestamp, TimestampType timestampType,
                          int serializedKeySize, int serializedValueSize, String key, String value) {

        // Initialisation des champs
        this.topic = topic;
        this.partition = partition;
        this.offset = offset;
        this.timestamp = timestamp;
        this.timestampType = timestampType;
        this.serializedKeySize = serializedKeySize;
        this.serializedValueSize = serializedValueSize;
        this.key = key;
        this.value = value;
    }

    /** @return Le topic de l'enregistrement */
    public String getTopic() { return topic; }

    /** @return La partition de l'enregistrement */
    public int getPartition() { return partition; }

    /** @return L'offset de l'enregistrement */
    public long getOffset() { return offset; }

    /** @return L'horodatage de l'enregistrement */
    public long getTimestamp() { return timestamp; }

    /** @return Le type d'horodatage de l'enregistrement */
    public TimestampType getTimestampType() { return timestampType; }

    /** @return La taille de la clé sérialisée */
    public int getSerializedKeySize() { return serializedKeySize; }

    /** @return La taille de la valeur sérialisée */
    public int getSerializedValueSize() { return serializedValueSize; }

    /** @return La clé de l'enregistrement */
    public String getKey() { return key; }

    /** @return La valeur de l'enregistrement */
    public String getValue() { return value; }
}
