package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Data access for users, zones and seats; every method connects through the one shared Conexion
 * and closes through cn.
 */
public class Consulta {
    private static final Conexion cn=Conexion.getInstance();
    private static Connection conexion;
    public Consulta(){
    
    }
    /**
     * 
     * @param user es el objeto que se va a comprobara para la consulta
     * @return verifi dice su nonbre de usuario y contraseña son validos
     */
    //comprueba la existencia del usuario que se escribe
    public boolean verificarUsuario(Usuario user){
        boolean verificacion;
        try{
           //la contraseña escrita se cifra con la sal de la guardada para compararlas
           String guardada=getUsuario(user).getPassword();
           conexion=cn.conectar();
           String sql="select * from usuarios where nombreUsuario= ? and password= ?";
           PreparedStatement stm=conexion.prepareStatement(sql);
           stm.setString(1, user.getNombre());
           // The hash must be rebuilt byte for byte with the stored salt, since the query compares
           // the whole sal:hash string for equality.
           stm.setString(2, cifrarPassword(user.getPassword(), guardada));
           ResultSet resultado=stm.executeQuery();
           //auqui se comprueba si el usuario existe o no existe
           if(resultado.next()){
               verificacion=true;
           }
           else{
               verificacion=false;
           }
           cn.cerrarconexion();
         }
        catch(SQLException ex){
            System.err.println(ex);
            // Any SQL error counts as a failed login.
            verificacion=false;
        }
        return verificacion;
    }
    
    //comprueba si el usuario ya exite y se requiere su unicidad
    public boolean usuarioInvalido(String name){
        boolean verificacion;
        try{
           conexion=cn.conectar();
           String sql="select * from usuarios where nombreUsuario= ?";
           PreparedStatement stm=conexion.prepareStatement(sql);
           stm.setString(1, name);
           ResultSet resultado=stm.executeQuery();
           //auqui se comprueba si el usuario existe o no existe
           if(resultado.next()){
               verificacion=true;
           }
           else{
               verificacion=false;
           }
           cn.cerrarconexion();
         }
        catch(SQLException ex){
            System.err.println(ex);
            //si no se puede comprobar, el nombre no se da por libre
            verificacion=true;
        }
        return verificacion;
    }
    
    public boolean agregarUsuario(Usuario user){
        boolean verificacion=false;
        try{
            conexion=cn.conectar();
            PreparedStatement ps=conexion.prepareStatement("INSERT INTO `usuarios`(`nombreUsuario`, `correo`, `password`, `tipo`) VALUES(?,?,?,?);");
            ps.setString(1, user.getNombre());
            ps.setString(2, user.getCorreoelectronico());
            // Null makes cifrarPassword draw a new random salt for this user.
            ps.setString(3, cifrarPassword(user.getPassword(), null));
            ps.setString(4, user.getTipo());
            ps.executeUpdate();
            // Reached only when executeUpdate did not throw, so true means the insert ran.
            verificacion=true;
            cn.cerrarconexion();
        }
        catch(SQLException e){
            System.err.println(e);
        }
        return verificacion;
    }
    //retorna un usuario existente
    public Usuario getUsuario(Usuario user){
        // If no row matches, this Usuario is returned as newly constructed.
        Usuario u=new Usuario();
        try{
           conexion=cn.conectar();
           String sql="select * from usuarios where nombreUsuario= ?";
           PreparedStatement stm=conexion.prepareStatement(sql);
           stm.setString(1, user.getNombre());
           ResultSet resultado=stm.executeQuery();
           //busca al usuario en la base de datos y lo completa
           if(resultado.next()){
               // Columns are read by position: name, email, password, type; the table must keep
               // that order.
               u.setNombre(resultado.getString(1));
               u.setCorreoelectronico(resultado.getString(2));
               u.setPassword(resultado.getString(3));
               u.setTipo(resultado.getString(4));
           }
           cn.cerrarconexion();
         }
        catch(SQLException e){
            System.err.println(e);
        }
        return u;
    }
    //devuevle las zonas en la base de datos
    public Zona[] getZonas(){
        // Fixed at four zones; each row is stored at its id minus 1, so ids must run 1 to 4, and
        // slots with no row stay null.
        Zona[] zonas=new Zona[4];
        try{
            conexion=cn.conectar();
           String sql="select * from zona;";
           Statement stm=conexion.createStatement();
           ResultSet resultado=stm.executeQuery(sql);
           while(resultado.next()){
               int i=resultado.getInt(1)-1;
               zonas[i]=new Zona(resultado.getInt(1),resultado.getDouble(2));
                    }
           cn.cerrarconexion();
        }
        catch(Exception e){
            System.err.println(e);
        }
        return zonas;
    }
    //devuelve los asientos disponebles o ocupados por la zona
    public Asiento[][] getAsientosPorZona(int id,int columna,int fila){
        Asiento[][] asientos=new Asiento[fila][columna];
        Asiento[] asiento=new Asiento[columna*fila];
        try{
           conexion=cn.conectar();
           String sql="select * from asiento where zona_id="+id;
           Statement stm=conexion.createStatement();
           ResultSet resultado=stm.executeQuery(sql);
           // After the loop i is the number of rows read plus one; cells past the rows read stay
           // null.
           int i=1;
            while(resultado.next()){
                asiento[i-1]=new Asiento(resultado.getInt(1), resultado.getString(2), resultado.getBoolean(3), resultado.getInt(4));
                        i++;
                    }
            int k=0;
            for (int l = 0; l < fila; l++) {
                for (int j = 0; j < columna; j++) {
                    if(k<i)
                        asientos[l][j]=asiento[k];
                    k++;
                }
            }
           cn.cerrarconexion();
        }
        catch(SQLException e){
            System.out.println(e.toString());
        }
        return asientos;
    }
    
    public Asiento getAsiento(String numero,int id){
        Asiento asiento=new Asiento();
        try{
           conexion=cn.conectar();
           String sql="select * from asiento where zona_id= ? and nombre_asiento= ?";
           PreparedStatement stm=conexion.prepareStatement(sql);
           stm.setInt(1, id);
           stm.setString(2, numero);
           ResultSet resultado=stm.executeQuery();
           // If several rows match, the last one wins; if none does, the Asiento stays as
           // constructed.
           while(resultado.next()){
               asiento.setId(resultado.getInt(1));
               asiento.setNombre(resultado.getString(2));
               asiento.setEstado(resultado.getBoolean(3));
               asiento.setId_zona(resultado.getInt(4));
            }
           cn.cerrarconexion();
         }
        catch(SQLException e){
            System.out.println(e.toString());
        }
        return asiento;
    }
    //la contraseña nunca se guarda en texto plano: se guarda sal:hash con PBKDF2, con la sal de la guardada o una nueva si no la hay
    private static String cifrarPassword(String password, String guardada){
        try{
            byte[] sal;
            // Null means a new account: the salt is 16 fresh random bytes.
            if(guardada==null){
                sal=new byte[16];
                new SecureRandom().nextBytes(sal);
            }
            else{
                // Base64 never contains ':', so the part before the first ':' is always the salt.
                sal=Base64.getDecoder().decode(guardada.split(":")[0]);
            }
            // Iterations and key length must stay as they are, or stored hashes no longer match
            // and existing users cannot log in.
            PBEKeySpec spec=new PBEKeySpec(password.toCharArray(), sal, 600000, 256);
            byte[] hash=SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            // Stored length: a 16-byte salt gives 24 Base64 characters and the 32-byte hash gives
            // 44, so 69 with the colon.
            return Base64.getEncoder().encodeToString(sal)+":"+Base64.getEncoder().encodeToString(hash);
        }
        catch(GeneralSecurityException e){
            // Raised when the algorithm is unavailable or the key spec is refused; it is wrapped
            // as unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    
    
    
}
