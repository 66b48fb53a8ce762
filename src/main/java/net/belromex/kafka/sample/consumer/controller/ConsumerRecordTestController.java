package net.belromex.kafka.sample.consumer.controller;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import net.belromex.kafka.embedded.KafkaSimulator;
import net.belromex.kafka.embedded.utils.KafkaSimulatorFactory;
import net.belromex.kafka.sample.consumer.model.ConsumedRecord;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controleur (Service REST) d'exposition de la liste des messages consommés
 */

@Tag(name = "Gestion des consommations", description = "Service Rest de gestion de la liste des enregistrements consommés (ONLY FOR DEMO)")
@ConditionalOnClass({KafkaSimulator.class, KafkaSimulatorFactory.class})
@RestController
@RequestMapping(path = "/simulator/records/api/1.0", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
public class ConsumerRecordTestController {

    /** Liste des enregistrements consommés */
    @Autowired
    private List<ConsumedRecord> consumerRecords;

    /**
     * Methode de listage des enregistrement consommés
     *
     * @return La liste des enregistrements consommés
     */
    @Operation(description = "Opération de listage des enregistrements consommés (ONLY FOR DEMO)", method = "GET", responses = {
            @ApiResponse(description = "Liste des enregistrements consommés", responseCode = "200"),
            @ApiResponse(description = "Erreur survenue lors de l'opération", responseCode = "500"),
    })
    @GetMapping(consumes = {"*/*"})
    @ResponseBody
    public List<ConsumedRecord> listRecords() { return consumerRecords; }
}
