package GUI.VisuWindowPack.CommonComponents.componentsInterface;

import GUI.VisualizationFrame;

import java.awt.Component;

import javax.swing.JPopupMenu;

/**
 * Menu contextuel ouvert sur un noeud d'une vue.
 */
public class PopupInterface extends JPopupMenu {

    protected VisualizationFrame frame;
    /**
     * Noeud sur lequel le menu a été ouvert
     */
    protected NodeInterface node;

    public PopupInterface(VisualizationFrame frame) {
        this.frame = frame;
    }

    public void show(Component invoker, int x, int y, NodeInterface node) {
        // The node is stored before the menu opens, so it is in place while the menu is shown. It
        // stays until the next call.
        this.node = node;
        show(invoker, x, y);
    }
}
