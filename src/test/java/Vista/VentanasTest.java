/*
 * Drives the real windows end to end: it logs in, opens a zone, clicks seat buttons, and reads the
 * labels and message dialogs. Every window left open is disposed after each test, so the next
 * test's lookups by class see only its own windows. The helpers find windows by class, wait for
 * and close modal messages, and fire the clicks the controllers listen for.
 */
package Vista;

import static org.junit.Assert.*;

import Controlador.Principal;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.FutureTask;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

//pruebas de las ventanas como las une el programa, contra la base de datos cargada de db/boletos.sql
public class VentanasTest {

    @After
    public void cerrarVentanas() throws Exception{
        // invokeAndWait does the disposals on the event thread and returns only once they are
        // done.
        SwingUtilities.invokeAndWait(() -> {
            for(Window w:Window.getWindows()){
                w.dispose();
            }
        });
    }

    //ventana visible de la clase dada, o null
    private static <T extends Window> T ventana(Class<T> clase){
        // Returns the first showing match; disposed windows no longer show, so they are skipped.
        for(Window w:Window.getWindows()){
            if(clase.isInstance(w) && w.isShowing()){
                return clase.cast(w);
            }
        }
        return null;
    }

    //hace la accion en el hilo de eventos, espera el mensaje que muestra, lo cierra y devuelve su texto al terminar la accion
    private static String mensajeDe(Runnable accion) throws Exception{
        // A FutureTask lets the test wait for the action to end and rethrows any failure of the
        // action through get.
        FutureTask<Object> tarea=new FutureTask<>(accion, null);
        // invokeLater, not invokeAndWait: the message dialog is modal and blocks the action until
        // it is closed, so waiting here would hang.
        SwingUtilities.invokeLater(tarea);
        JDialog dialogo;
        // Polls every 20 ms until a dialog shows; the test's timeout ends the wait if none
        // appears.
        while((dialogo=ventana(JDialog.class))==null){
            Thread.sleep(20);
        }
        JOptionPane panel=(JOptionPane)dialogo.getContentPane().getComponent(0);
        SwingUtilities.invokeLater(dialogo::dispose);
        // Returns only after the action, unblocked by the closed dialog, has finished its
        // handling.
        tarea.get();
        return panel.getMessage().toString();
    }

    private static SalaPrincipal iniciar() throws Exception{
        // Login builds and shows a window, so it runs on the event thread; the known account must
        // be accepted.
        SwingUtilities.invokeAndWait(() -> assertTrue(Principal.iniciarSesion("admin", "admin123")));
        return ventana(SalaPrincipal.class);
    }

    private static seleccionarBoleto abrirZona(JPanel zona) throws Exception{
        // A synthetic single click at (5,5), which the panel's mouse listener receives.
        SwingUtilities.invokeAndWait(() -> zona.dispatchEvent(new MouseEvent(zona, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
        return ventana(seleccionarBoleto.class);
    }

    private static JButton boton(seleccionarBoleto ventana, String nombre){
        // Searches the seat panel held by the window; every child is assumed to be a button.
        for(Component c:ventana.getPanelB().getComponents()){
            if(((JButton)c).getText().equals(nombre)){
                return (JButton)c;
            }
        }
        throw new AssertionError(nombre);
    }

    @Test(timeout=30000)
    public void iniciaSesionYMuestraLasZonas() throws Exception{
        SalaPrincipal sala=iniciar();
        assertEquals("admin@boletos.com", sala.getUser().getCorreoelectronico());
        assertEquals("administrador", sala.getUser().getTipo());
        // One label per seat: 35 in B and C, 24 in General, 10 in VIP.
        assertEquals(35, sala.getPanelB().getComponentCount());
        assertEquals(24, sala.getPanelGeneral().getComponentCount());
        assertEquals(10, sala.getPanelVip().getComponentCount());
        assertEquals(35, sala.getPanelC().getComponentCount());
        // In the loaded data, VIP seat 1 is free and seat 4 is taken, which is what the icons
        // below reflect.
        ImageIcon libre=(ImageIcon)((JLabel)sala.getPanelVip().getComponent(0)).getIcon();
        ImageIcon ocupado=(ImageIcon)((JLabel)sala.getPanelVip().getComponent(3)).getIcon();
        assertEquals(26, libre.getIconWidth());
        assertTrue(libre.getDescription().endsWith("asientoLibre.png"));
        assertTrue(ocupado.getDescription().endsWith("asientoOcupado.png"));
    }

    @Test(timeout=30000)
    public void contraseñaIncorrectaNoAbreLaSala() throws Exception{
        assertEquals("Error. Usuario o contraseña incorrectos", mensajeDe(() -> Principal.iniciarSesion("admin", "mala")));
        assertNull(ventana(SalaPrincipal.class));
    }

    @Test(timeout=30000)
    public void abreZonaEligeAsientoYRegresa() throws Exception{
        SalaPrincipal sala=iniciar();
        seleccionarBoleto ventana=abrirZona(sala.getPanelVip());
        assertFalse(sala.isDisplayable());
        assertEquals("Zona VIP", ventana.getLabelZona().getText());
        assertSame(ventana.getPanelB(), ventana.getjPanel2().getComponent(0));
        assertEquals(10, ventana.getPanelB().getComponentCount());
        SwingUtilities.invokeAndWait(() -> boton(ventana, "V2").doClick());
        assertEquals("V2", ventana.getLabelNumeroAsiento().getText());
        assertEquals("$1000.0", ventana.getLabelCostoAsiento().getText());
        SwingUtilities.invokeAndWait(() -> ventana.getBtnRegreso().doClick());
        assertFalse(ventana.isDisplayable());
        // After going back, a main window shows again with the same user object.
        assertSame(sala.getUser(), ventana(SalaPrincipal.class).getUser());
    }

    @Test(timeout=30000)
    public void asientoOcupadoYSinAsientoMuestranError() throws Exception{
        SalaPrincipal sala=iniciar();
        seleccionarBoleto ventana=abrirZona(sala.getPanelGeneral());
        assertEquals("Zona General", ventana.getLabelZona().getText());
        assertEquals("Error. Selecciona Un Asiento Libre", mensajeDe(() -> ventana.getBtnSeleccionarAsiento().doClick()));
        SwingUtilities.invokeAndWait(() -> boton(ventana, "G1").doClick());
        // Clicking taken seat G5 after choosing G1 shows the error and leaves both labels empty.
        assertEquals("Error. Selecciona Un Asiento Libre", mensajeDe(() -> boton(ventana, "G5").doClick()));
        assertEquals("", ventana.getLabelNumeroAsiento().getText());
        assertEquals("", ventana.getLabelCostoAsiento().getText());
    }
}
