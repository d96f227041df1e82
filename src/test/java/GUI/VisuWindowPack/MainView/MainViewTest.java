/*
 * Drives the real window that main opens on the demo base and checks painting, hiding and the
 * windows opened from the popup menu. All tests share one frame and run each Swing action through
 * invokeAndWait, so assertions see its finished effect. drawn moves the slider, paints into an
 * off-screen image and copies the nodes. click combines drawn and rightClick to press a menu entry
 * on a node at time 2.
 */
package GUI.VisuWindowPack.MainView;

import GUI.VisuWindowPack.MainView.components.PopupMenuOptions;
import GUI.VisuWindowPack.TimeView.Component.ElementDataVisu;
import GUI.VisualizationFrame;
import GUI.curves.CurvesWindow;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYDataset;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * La fenêtre principale telle que le lancement la construit, sur data/demo.sql (sous Xvfb).
 */
public class MainViewTest {

    private static MainView view;
    private static JSlider slider;

    @BeforeClass
    public static void start() throws Exception {
        VisualizationFrame.main(new String[0]);
        // main queues the frame's creation with invokeLater. Waiting for an empty task on the same
        // thread guarantees the frame exists and is visible.
        SwingUtilities.invokeAndWait(() -> { });
        VisualizationFrame frame = opened(VisualizationFrame.class, "Visualization");
        // Components 0 and 1 follow the add order in the frame's constructor: the view first, then
        // the slider.
        view = (MainView) frame.getContentPane().getComponent(0);
        slider = (JSlider) frame.getContentPane().getComponent(1);
    }

    private static <F extends Frame> F opened(Class<F> type, String title) {
        // Frame.getFrames also returns frames opened by earlier tests, so type, visibility and
        // title pick the wanted one. null means nothing matched.
        for (Frame frame : Frame.getFrames())
            if (type.isInstance(frame) && frame.isVisible() && frame.getTitle().equals(title))
                return type.cast(frame);
        return null;
    }

    /**
     * Les noeuds dessinés à l'instant time, par x croissant.
     */
    private static List<ElementNode> drawn(int time) throws Exception {
        List<ElementNode> nodes = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            slider.setValue(time);
            // setValue already fires the listener that sets the view's time. Painting into an
            // image then runs paintComponent at once, without waiting for a screen repaint.
            view.paint(new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
            // The nodes are copied inside the task because the view clears its list on its next
            // paint.
            nodes.addAll(view.nodes);
        });
        // Sorting by centre x yields the ids in left-to-right order, whatever the drawing order
        // was.
        nodes.sort(Comparator.comparingDouble(node -> node.shape.getCenterX()));
        return nodes;
    }

    private static List<Object> ids(List<ElementNode> nodes) {
        List<Object> ids = new ArrayList<>();
        for (ElementNode node : nodes) ids.add(node.getId());
        return ids;
    }

    /**
     * Clic droit au point (x, y) de la vue : le menu ouvert, null si aucun.
     */
    private static PopupMenuOptions rightClick(double x, double y) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Any menu left open is cleared first, so the selection path read afterwards belongs
            // to this click.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            // A press carrying button 3 and its mask is what isRightMouseButton accepts. It is
            // dispatched straight to the view's listener.
            view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                    (int) x, (int) y, 1, false, MouseEvent.BUTTON3));
        });
        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        // The open popup is the first element of the selection path, and an empty path means no
        // node was hit.
        return path.length == 0 ? null : (PopupMenuOptions) path[0];
    }

    /**
     * Ouvre le menu du noeud id à l'instant 2 et clique son article text.
     */
    private static void click(String id, String text) throws Exception {
        // Nodes are located at time 2, so the click lands on the circle painted for that step.
        for (ElementNode node : drawn(2)) {
            if (node.getId().equals(id)) {
                PopupMenuOptions popup = rightClick(node.shape.getCenterX(), node.shape.getCenterY());
                SwingUtilities.invokeAndWait(() -> {
                    for (Component item : popup.getComponents())
                        if (((JMenuItem) item).getText().equals(text)) ((JMenuItem) item).doClick();
                    // Closing the menu keeps it from being seen by the next rightClick.
                    MenuSelectionManager.defaultManager().clearSelectedPath();
                });
            }
        }
    }

    @Test
    public void nodesAtTheSliderTime() throws Exception {
        List<ElementNode> atTwo = drawn(2);
        // x at step 2: Alpha 2, Beta 3, Gamma 5; Delta has no time step.
        assertEquals(Arrays.asList("Alpha", "Minimum", "Beta", "Average", "Gamma", "Maximum"), ids(atTwo));
        // Gamma misses step 3: it stays where step 2 put it.
        List<ElementNode> atThree = drawn(3);
        // Index 4 of atTwo is Gamma in the x order asserted just above. An equal ellipse means its
        // values did not change at step 3.
        assertEquals(atTwo.get(4).shape, atThree.get(ids(atThree).indexOf("Gamma")).shape);
    }

    @Test
    public void hideThroughTheMenu() throws Exception {
        // Point (2, 2) lies in the 40-pixel margin, where no circle of at most 40 pixels centred
        // inside the margins can reach.
        assertNull(rightClick(2, 2));
        click("Beta", "Hide");
        assertFalse(ids(drawn(2)).contains("Beta"));
        // A lambda serves as the NodeInterface because only getId is read. Showing Beta again lets
        // later tests see every node.
        view.getCategoryWindow().setHideElement(false, () -> "Beta");
    }

    @Test
    public void getAllData() throws Exception {
        click("Gamma", "Get All Data");
        JTable table = (JTable) ((JScrollPane) opened(ElementDataVisu.class, "Gamma").getContentPane().getComponent(0)).getViewport().getView();
        // Gamma gets one row per step. In row 2, step 4, the first column holds the step and the
        // item values follow.
        assertEquals(3, table.getRowCount());
        for (int column = 0; column < 6; column++)
            assertEquals(Arrays.asList(4, 6.0, 8.0, 5.0, 29.0, 150.0).get(column), table.getValueAt(2, column));
        click("Average", "Get All Data");
        table = (JTable) ((JScrollPane) opened(ElementDataVisu.class, "Average").getContentPane().getComponent(0)).getViewport().getView();
        // The average gets four rows against Gamma's three, and no cell may be empty.
        assertEquals(4, table.getRowCount());
        // Row 2, column 4 is temperature at step 3: the mean of Alpha's 24 and Beta's 26.
        assertEquals(25.0, table.getValueAt(2, 4));
        for (int row = 0; row < 4; row++)
            for (int column = 0; column < 6; column++)
                assertNotNull(table.getValueAt(row, column));
    }

    @Test
    public void getAllCurves() throws Exception {
        click("Gamma", "Get All Curves");
        XYDataset dataset = ((ChartPanel) opened(CurvesWindow.class, "Gamma").getContentPane().getComponent(0)).getChart().getXYPlot().getDataset();
        // The test expects four series, one per dynamic item, each with a point at each of Gamma's
        // three steps.
        assertEquals(4, dataset.getSeriesCount());
        for (int series = 0; series < 4; series++)
            assertEquals(3, dataset.getItemCount(series));
    }
}
