package Controlador;

import Modelo.Consulta;
import Modelo.Usuario;

import Vista.SalaPrincipal;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

//inicio del programa: pide el usuario y la contraseña y abre la sala
public class Principal {
    
    /**
     * the same two fields are reused on every pass of the loop, so what was typed stays filled in
     * after a failed attempt
     */
    public static void main(String[] args) {
        JTextField nombre=new JTextField();
        JPasswordField password=new JPasswordField();
        Object[] campos={"Usuario:", nombre, "Contraseña:", password};
        //se vuelve a pedir mientras los datos no sean validos, hasta que se cancele
        while(JOptionPane.showConfirmDialog(null, campos, "Iniciar sesión", JOptionPane.OK_CANCEL_OPTION)==JOptionPane.OK_OPTION
                && !iniciarSesion(nombre.getText(), new String(password.getPassword()))){
        }
    }
    //verifica al usuario y si es valido abre la sala principal con sus datos
    public static boolean iniciarSesion(String nombre, String password){
        Consulta consulta=new Consulta();
        Usuario user=new Usuario();
        user.setNombre(nombre);
        user.setPassword(password);
        if(consulta.verificarUsuario(user)){
            // the window gets the user as read back by the query, with email and type, not the
            // object built from the typed fields
            SalaPrincipal sala=new SalaPrincipal(consulta.getUsuario(user));
            sala.setLocationRelativeTo(null);
            sala.setVisible(true);
            return true;
        }
        JOptionPane.showMessageDialog(null, "Error. Usuario o contraseña incorrectos");
        // false makes main show the login dialog again
        return false;
    }
}
