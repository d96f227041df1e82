package GUI.VisuWindowPack.CommonComponents.interfaces;

import GUI.VisualizationFrame;

/**
 * Vue d'une catégorie d'éléments.
 */
public interface CategoryView {

    /**
     * @return la fenêtre de la catégorie qui contient la vue
     */
    VisualizationFrame getCategoryWindow();
}
