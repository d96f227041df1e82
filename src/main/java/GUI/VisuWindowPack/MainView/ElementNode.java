package GUI.VisuWindowPack.MainView;

import Computation.ElementData;

import GUI.VisuWindowPack.CommonComponents.componentsInterface.NodeInterface;

import java.awt.geom.Ellipse2D;

/**
 * Noeud de la vue principale : un élément et la forme sous laquelle il a été dessiné en dernier.
 */
public class ElementNode implements NodeInterface {

    public ElementData element;
    /**
     * In view coordinates. Right-clicks are tested against this shape.
     */
    public Ellipse2D shape;

    public ElementNode(ElementData element, Ellipse2D shape) {
        this.element = element;
        this.shape = shape;
    }

    @Override
    public Object getId() {
        // The element's id, the key used for hiding.
        return element.getID();
    }
}
