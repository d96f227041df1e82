package GUI.VisuWindowPack.CommonComponents.componentsInterface;

/**
 * Noeud d'une vue, qui représente un élément.
 */
public interface NodeInterface {

    /**
     * @return l'identifiant de l'élément représenté
     */
    Object getId();
}
