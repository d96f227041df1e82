/*
 * Builds the model once in main: database, items, element data and associations, each needing the
 * ones before it. It then creates the window on the Swing event thread. The window holds a
 * MainView above a slider, and each slider change becomes the view's time.
 */
package GUI;

import Computation.AllElementData;
import Computation.AllItems;

import DataBase.ElementDatabase;

import GUI.VisuWindowPack.CommonComponents.componentsInterface.NodeInterface;
import GUI.VisuWindowPack.MainView.MainView;
import GUI.components.Associations;

import java.awt.BorderLayout;
import java.io.FileReader;
import java.util.Properties;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Fenêtre principale : la vue principale et, dessous, le curseur qui choisit l'instant dessiné.
 */
public class VisualizationFrame extends JFrame {

    private final MainView mainView;

    public VisualizationFrame(ElementDatabase dataBase, AllItems items, AllElementData allElementData, Associations associations) {
        super("Visualization");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        mainView = new MainView(this, items, allElementData, associations);
        TreeSet<Integer> timeSteps = dataBase.getTimeSteps();
        // The slider spans the first to the last time step of the base, including integers in
        // between that are not steps. first() throws on an empty set, so the base needs at least
        // one step.
        final JSlider slider = new JSlider(timeSteps.first(), timeSteps.last(), timeSteps.first());
        slider.setMajorTickSpacing(1);
        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
        slider.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // Fires on every value change, including while the knob is being dragged, and each
                // change repaints the view.
                mainView.setTime(slider.getValue());
            }
        });
        // Gives the view its initial time before it is shown, so the first paint already has one.
        mainView.setTime(slider.getValue());
        add(mainView, BorderLayout.CENTER);
        add(slider, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Cache (hide true) ou montre l'élément du noeud
     */
    public void setHideElement(boolean hide, NodeInterface node) {
        // Only the node's id is used, so any NodeInterface carrying that id hides or shows the
        // same element.
        mainView.setHidden(hide, node.getId());
    }

    /**
     * Lance le programme sur la base nommée par database.properties (dossier courant).
     */
    public static void main(String[] args) throws Exception {
        Properties properties = new Properties();
        // The file is resolved against the working directory, and its url key must hold the JDBC
        // URL.
        try (FileReader reader = new FileReader("database.properties")) {
            properties.load(reader);
        }
        final ElementDatabase dataBase = new ElementDatabase(properties.getProperty("url"));
        final AllItems items = new AllItems(dataBase);
        final AllElementData allElementData = new AllElementData(dataBase, items);
        final Associations associations = new Associations(items);
        // Model building runs on the calling thread and can throw out of main. Only the frame is
        // created on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                new VisualizationFrame(dataBase, items, allElementData, associations).setVisible(true);
            }
        });
    }
}
