/*
 * Paints one circle per shown element at the selected time and records each circle so that right
 * clicks can find it. paintComponent rebuilds the node list on every paint. It skips hidden
 * elements, elements out of range for an attribute, and elements with no values at that time.
 * scale maps each raw value from its attribute's range onto a pixel, size or hue interval. setTime
 * and setHidden only change state and request a repaint, so the mouse listener always tests the
 * circles of the last paint.
 */
package GUI.VisuWindowPack.MainView;

import ComponentsClasses.Range.RangeNumber;
import ComponentsClasses.Values.RawValues;

import Computation.AllElementData;
import Computation.AllItems;
import Computation.ElementData;

import GUI.VisuWindowPack.CommonComponents.interfaces.CategoryView;
import GUI.VisuWindowPack.MainView.components.PopupMenuOptions;
import GUI.VisualizationFrame;
import GUI.components.Associations;
import GUI.components.VisualAttribute;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Vue principale : un noeud par élément visible à l'instant choisi, placé et dessiné selon les
 * attributs visuels associés.
 */
public class MainView extends JPanel implements CategoryView {

    // ***************************ATTRIBUTS******************************
    private static final int MARGIN = 40;
    private final VisualizationFrame frame;
    private final AllElementData allElementData;
    private final Associations associations;
    /**
     * Identifiants des éléments cachés
     */
    private final HashSet<Object> hidden = new HashSet<>();
    /**
     * Noeuds dessinés en dernier
     */
    final ArrayList<ElementNode> nodes = new ArrayList<>();
    /**
     * Stays null until setTime is first called. VisualizationFrame calls setTime before the panel
     * is added and shown.
     */
    private Integer time;

    // ***************************METHODES******************************
    public MainView(final VisualizationFrame frame, final AllItems items, AllElementData allElementData, Associations associations) {
        this.frame = frame;
        this.allElementData = allElementData;
        this.associations = associations;
        setPreferredSize(new Dimension(700, 500));
        setBackground(Color.WHITE);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // The last node drawn is the one on top.
                for (int i = nodes.size() - 1; i >= 0 && SwingUtilities.isRightMouseButton(e); i--) {
                    // The search stops at the first hit from the end, so when circles overlap the
                    // topmost one gets the menu. A left click, or a click on empty space, opens
                    // nothing.
                    if (nodes.get(i).shape.contains(e.getPoint())) {
                        // A new menu is built for each click and shown at the pointer for the node
                        // that was hit.
                        new PopupMenuOptions(frame, items, allElementData, MainView.this).show(MainView.this, e.getX(), e.getY(), nodes.get(i));
                        return;
                    }
                }
            }
        });
    }

    @Override
    public VisualizationFrame getCategoryWindow() {
        return frame;
    }

    /**
     * Change l'instant dessiné
     */
    public void setTime(Integer time) {
        this.time = time;
        repaint();
    }

    public void setHidden(boolean hide, Object iD) {
        if (hide)
            hidden.add(iD);
        else
            hidden.remove(iD);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The list is cleared first so that it holds exactly this paint's circles. If an exception
        // stops the loop, it keeps only the nodes drawn before that point.
        nodes.clear();
        try {
            for (ElementData element : allElementData.getElements()) {
                // These checks run before any value is read, so elements that fail them are
                // neither drawn nor clickable.
                if (hidden.contains(element.getID()) || !element.isInRangeForAllAttributes(associations))
                    continue;
                RawValues values = element.StepValue(associations, time);
                // Null means the element has no values at this time; the tests expect this for a
                // time before an element's first step.
                if (values == null)
                    continue;
                // x runs left to right between the margins. With no X attribute, every node sits
                // at mid-width.
                double x = scale(values.xAxis, associations.getXAxis(), MARGIN, getWidth() - MARGIN, getWidth() / 2);
                // from is the bottom edge and to is the top, so larger values are drawn higher.
                // Example: with height 500 and range 0..10, a value of 10 gives 460 + (40 - 460) *
                // 10 / 10 = 40.
                double y = scale(values.yAxisTimePanel, associations.getYAxisTimePanel(), getHeight() - MARGIN, MARGIN, getHeight() / 2);
                // The diameter runs from 10 to 40 pixels, or 20 with no size attribute. The
                // ellipse is centred on (x, y).
                double size = scale(values.size, associations.getSize(), 10, 40, 20);
                ElementNode node = new ElementNode(element, new Ellipse2D.Double(x - size / 2, y - size / 2, size, size));
                // The hue runs from 0.66 at the range minimum down to 0 at the maximum. The fill
                // is gray when the colour attribute is undefined.
                g2.setColor(values.color == null ? Color.GRAY : Color.getHSBColor((float) scale(values.color, associations.getColor(), 0.66, 0, 0), 1, 1));
                g2.fill(node.shape);
                // The outline width runs from 1 to 6, or 1 when no stroke size attribute is
                // defined.
                g2.setStroke(new BasicStroke((float) scale(values.strokeSize, associations.getStrokeSize(), 1, 6, 1)));
                // The outline uses the same hue scale as the fill but at brightness 0.6. It is
                // black when the attribute is undefined.
                g2.setColor(values.strokeColor == null ? Color.BLACK : Color.getHSBColor((float) scale(values.strokeColor, associations.getStrokeColor(), 0.66, 0, 0), 1, 0.6f));
                g2.draw(node.shape);
                g2.setColor(Color.BLACK);
                // The label sits 3 pixels to the right of the circle's edge, at the height of its
                // centre.
                g2.drawString(String.valueOf(element), (float) (x + size / 2 + 3), (float) y);
                nodes.add(node);
            }
        } catch (Exception ex) {
            // Checked exceptions from data reads are rethrown unchecked because paintComponent
            // cannot declare them. The rest of this paint is abandoned.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Met la valeur à l'échelle de l'étendue de l'attribut, de from à to ; byDefault si l'attribut
     * n'est pas défini (valeur null).
     */
    private static double scale(Double value, VisualAttribute attribute, double from, double to, double byDefault) throws Exception {
        // Null stands for an undefined attribute. It is tested before getRange, so an undefined
        // attribute's range is never read.
        if (value == null)
            return byDefault;
        RangeNumber<Double> range = attribute.getRange();
        // Example: range 2..6 mapped onto 40..660 with a value of 5 gives 40 + 620 * (5 - 2) / 4 =
        // 505.
        double span = range.getMax() - range.getMin();
        // A zero-width range (min equals max) sends every value to the middle of the interval
        // instead of dividing by zero.
        return span == 0 ? (from + to) / 2 : from + (to - from) * (value - range.getMin()) / span;
    }
}
