// STAND-IN: remplace la bibliothèque extérieure d'outils de fichiers, qu'aucun registre ne sert ici.
package net.belromex.bean.validation.ext.tools;

import java.nio.file.Paths;

/**
 * Outils de manipulation des chemins de fichiers (stand-in)
 */

public final class FileUtils {

    /**
     * Methode de résolution d'un emplacement de fichier
     *
     * @param location Emplacement du fichier
     *
     * @return Le chemin absolu et normalisé de l'emplacement, ou l'emplacement vide tel quel
     */
    public static String getResolvedPath(String location) {

        // Un emplacement vide est renvoyé tel quel
        if (location.isEmpty()) return location;

        // Chemin absolu et normalisé
        return Paths.get(location).toAbsolutePath().normalize().toString();
    }
}
