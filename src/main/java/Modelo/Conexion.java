package Modelo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

//conexion unica a la base de datos boletos que comparten todas las consultas
public class Conexion {
    private static final Conexion instancia=new Conexion();
    private Connection conexion;
    private Conexion(){
    
    }
    
    public static Conexion getInstance(){
        return instancia;
    }
    //abre la conexion y la guarda para cerrarla despues
    public Connection conectar() throws SQLException{
        // every call opens a new connection and replaces the stored one, so cerrarconexion closes
        // only the last one opened
        conexion=DriverManager.getConnection("jdbc:mysql://localhost:3306/boletos", "root", "");
        return conexion;
    }
    
    public void cerrarconexion() throws SQLException{
        // conectar must have been called first
        conexion.close();
    }
}
