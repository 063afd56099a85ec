/*
 * Plain data holder for an account: name, email, password and type, each null until set. Login
 * fills only the name and password before the check; the tests then read the email and type from
 * the user that the main window receives.
 */
package Modelo;

public class Usuario {
    private String nombre;
    private String correoelectronico;
    private String password;
    private String tipo;
    public Usuario(){
    
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCorreoelectronico() {
        return correoelectronico;
    }

    public void setCorreoelectronico(String correoelectronico) {
        this.correoelectronico = correoelectronico;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
