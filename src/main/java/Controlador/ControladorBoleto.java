package Controlador;

import Modelo.Asiento;
import Modelo.Consulta;

import Vista.SalaPrincipal;
import Vista.seleccionarBoleto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Controller for the seat-picking window: it rebuilds the chosen zone panel as a grid of seat
 * buttons and handles the return button, the confirm button and seat clicks.
 */
public class ControladorBoleto implements ActionListener{
    seleccionarBoleto ventana;
    Consulta consulta=new Consulta();
    
    public ControladorBoleto(seleccionarBoleto ventana){
        this.ventana=ventana;
        control();
    }
    
    private void control(){
        //Pone el tamaño prederterminado de la zona para genera la matriz de botones su tamaño es el mismo que el seleccionado previamente de la zona
        ventana.getjPanel2().setSize(ventana.getPanelB().getWidth(),ventana.getPanelB().getHeight());
        ventana.getjPanel2().setLayout(new BorderLayout());
        //se cambia el panel de la zona seleccionada y se crean los boton de la zona
        cambiarPanel(ventana.getPanelB());
        // Adding panelB here takes it out of any earlier parent, since a Swing component can have
        // only one parent.
        ventana.getjPanel2().add(ventana.getPanelB(),BorderLayout.CENTER);
        // The component tree changed after layout, so revalidate reruns the layout and repaint
        // redraws it; without them the old contents can stay on screen.
        ventana.getjPanel2().revalidate();
        ventana.getjPanel2().repaint();
        ventana.revalidate();
        ventana.repaint();
        //se pinta en texto ded zona seleccionada
        pintarZona();
    }
    //se cambia el panel de la zona seleccionada y se crean los boton de la zona
    private void cambiarPanel(JPanel panelB){
        // removeAll drops what the panel held before, such as the seat labels of the hall view, so
        // labels and buttons never share the grid.
        panelB.removeAll();
        // The layout for each numZona must match getFilas and getColumnas, e.g. 7 rows by 5
        // columns for 35 seats in zone 1; any other number keeps the previous layout.
        switch (ventana.getNumZona()) {
            case 1:{
                panelB.setLayout(new GridLayout(7, 5));
                break;
            }
            case 2:{
                panelB.setLayout(new GridLayout(4, 6));
                break;
            }
            case 3:{
                panelB.setLayout(new GridLayout(2, 5));
                break;
            }
            case 4:{
                panelB.setLayout(new GridLayout(7, 5));
                break;
            }
        }
        JButton[][] matrizB=new JButton[ventana.getFilas()][ventana.getColumnas()];
        for (int i = 0; i < ventana.getFilas(); i++) {
            for (int j = 0; j < ventana.getColumnas(); j++) {
                JButton botonAsiento=new JButton();
                // The button text is the seat name, and actionPerformed looks the seat up by this
                // text, so it must stay exactly the name.
                botonAsiento.setText(ventana.getZona().getAsientos()[i][j].getNombre());
                botonAsiento.setBackground(new Color(243,243,243,243));
                botonAsiento.setHorizontalTextPosition(SwingConstants.CENTER);
                botonAsiento.setVerticalTextPosition(SwingConstants.BOTTOM);
                if(ventana.getZona().getAsientos()[i][j].isEstado()){
                    ImageIcon imagen=new ImageIcon("src/Images/asientoLibre.png");
                    botonAsiento.setIcon(imagen);
                }
                else{
                    ImageIcon imagen=new ImageIcon("src/Images/asientoOcupado.png");
                    botonAsiento.setIcon(imagen);
                }
                botonAsiento.addActionListener(this);
                // GridLayout takes its preferred size from the largest child: for zone 1 that is 5
                // × 50 = 250 wide and 7 × 50 = 350 high.
                botonAsiento.setPreferredSize(new Dimension(50,50));
                matrizB[i][j]=botonAsiento;
                panelB.add(matrizB[i][j]);
            }
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // Any source other than the two buttons is cast to JButton and treated as a seat, so this
        // listener must be added only to seat buttons and those two.
        if(e.getSource()==ventana.getBtnRegreso()){
            //cambia a la ventana principal y cierra la actual
            SalaPrincipal sala=new SalaPrincipal(ventana.getUser());
            sala.setLocationRelativeTo(null);
            sala.setVisible(true);
            ventana.dispose();
        }
        else if(e.getSource()==ventana.getBtnSeleccionarAsiento()){
            //muestra un error si no se ha seleccionado un asiento disponible
            if(ventana.getLabelNumeroAsiento().getText().isEmpty()){
                // An empty seat label means no free seat is chosen; clicking an occupied seat
                // clears it, so this check covers that case too.
                JOptionPane.showMessageDialog(null, "Error. Selecciona Un Asiento Libre");
            }
        }
        else{
            //coge el boton que se le de click
            JButton bon=(JButton)e.getSource();
            //crea un un asiento y le asigna los atriburtos de los asientos consultados por el texto del boton y la zona seleccionada
            Asiento asiento=consulta.getAsiento(bon.getText(), ventana.getZona().getId());
            // The state is read again from the database, not from the zone drawn earlier, so a
            // seat taken since the grid was built is refused.
            if(asiento.isEstado()){
                //si el asiento no estan vcupado los parametros se muestran
                ventana.getLabelNumeroAsiento().setText(asiento.getNombre());
                // The price is a double, so 150 shows as "$150.0".
                ventana.getLabelCostoAsiento().setText("$"+ventana.getZona().getPrecio());
            }
            else{
                //si el asiento esta ocupadpo muestra un mensaje para que seleccione a asiento disponble
                JOptionPane.showMessageDialog(null, "Error. Selecciona Un Asiento Libre");
                // Clearing both labels makes the confirm button report the error again until a
                // free seat is picked.
                ventana.getLabelNumeroAsiento().setText("");
                ventana.getLabelCostoAsiento().setText("");
            }
        }
    }
    //pinta la zona seleccionada previamnte
    private void pintarZona(){
    // These numbers follow the zone order in ControladorEcenario: 1 B, 2 General, 3 VIP, 4 C; any
    // other number throws AssertionError.
    switch (ventana.getNumZona()) {
        case 1:
            ventana.getLabelZona().setText("Zona B");
            break;
        case 2:
            ventana.getLabelZona().setText("Zona General");
            break;
        case 3:
            ventana.getLabelZona().setText("Zona VIP");
            break;
        case 4:
            ventana.getLabelZona().setText("Zona C");
            break;
        default:
            throw new AssertionError();
        }
    }
    
}
