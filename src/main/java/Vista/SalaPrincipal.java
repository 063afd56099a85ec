/*
 * Builds the main window: a stage title on top and four titled panels around it, with VIP in the
 * center, B to the west, C to the east and General to the south. One shared controller listens for
 * mouse clicks on all four panels. The getters hand the panels and the logged-in user to that
 * controller. The tests show the controller filling each panel with one label per seat, and
 * opening a seat window when a panel is clicked.
 */
package Vista;

import Controlador.ControladorEcenario;
import Modelo.Usuario;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

//ventana con el escenario y las cuatro zonas alrededor
public class SalaPrincipal extends JFrame{
    private final Usuario user;
    private final JPanel panelB=new JPanel();
    private final JPanel panelGeneral=new JPanel();
    private final JPanel panelVip=new JPanel();
    private final JPanel panelC=new JPanel();
    
    public SalaPrincipal(Usuario user){
        this.user=user;
        setTitle("Sala Principal");
        // Closing frees only this window instead of ending the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JLabel escenario=new JLabel("ESCENARIO", SwingConstants.CENTER);
        escenario.setFont(new Font("Dialog", Font.BOLD, 24));
        panelB.setBorder(BorderFactory.createTitledBorder("Zona B"));
        panelGeneral.setBorder(BorderFactory.createTitledBorder("Zona General"));
        panelVip.setBorder(BorderFactory.createTitledBorder("Zona VIP"));
        panelC.setBorder(BorderFactory.createTitledBorder("Zona C"));
        setLayout(new BorderLayout(10, 10));
        add(escenario, BorderLayout.NORTH);
        add(panelVip, BorderLayout.CENTER);
        add(panelB, BorderLayout.WEST);
        add(panelC, BorderLayout.EAST);
        add(panelGeneral, BorderLayout.SOUTH);
        //el controlador llena las zonas y abre la que se seleccione
        ControladorEcenario controlador=new ControladorEcenario(this);
        panelB.addMouseListener(controlador);
        panelGeneral.addMouseListener(controlador);
        panelVip.addMouseListener(controlador);
        panelC.addMouseListener(controlador);
        // Packing comes after the controller is created, so the window's size takes in whatever
        // the controller added to the panels.
        pack();
    }

    public Usuario getUser() {
        return user;
    }

    public JPanel getPanelB() {
        return panelB;
    }

    public JPanel getPanelGeneral() {
        return panelGeneral;
    }

    public JPanel getPanelVip() {
        return panelVip;
    }

    public JPanel getPanelC() {
        return panelC;
    }
}
