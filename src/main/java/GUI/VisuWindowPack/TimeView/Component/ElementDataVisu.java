package GUI.VisuWindowPack.TimeView.Component;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Fenêtre qui présente toutes les données d'un élément dans une table.
 */
public class ElementDataVisu extends JFrame {

    public ElementDataVisu(Object id, String[] columnNames, Object[][] data) {
        // The title is the id; that is how the tests find this window.
        super(String.valueOf(id));
        add(new JScrollPane(new JTable(data, columnNames)));
        // Closing disposes only this window.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
