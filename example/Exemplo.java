/*
 * Takes a document key and a file path from the command line, builds a key object through the
 * factory and prints the fields it exposes, then reads the file as text and prints the document
 * type and version detected from it.
 */
import br.com.zenmeren.dfeholder.util.IChaveAcesso;
import br.com.zenmeren.dfeholder.util.IChaveAcessoFactory;
import br.com.zenmeren.me.reader.TIPO_DOCUMENTO;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Exemplo de uso: le uma chave de acesso e o conteudo de um documento fiscal.
 * Uso (na raiz, depois do build): java -cp "target/classes:target/dependency/*" example/Exemplo.java <chave> <arquivo>
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		// Exactly two arguments are required; otherwise exits with status 2 before any parsing.
		if (args.length != 2) {
			System.err.println("Uso: Exemplo <chave de acesso> <arquivo>");
			System.exit(2);
		}

		IChaveAcesso chave = IChaveAcessoFactory.createChaveAcessoValida(args[0]);
		// A null from the factory is treated as an invalid key; the file is still read afterwards.
		if (chave == null) {
			System.out.println("Chave " + args[0] + ": nao eh valida");
		} else {
			System.out.println("Chave " + chave + ": " + chave.getClass().getSimpleName());
			System.out.println("  modelo:   " + chave.getModelo().getDescricao());
			System.out.println("  UF:       " + chave.getUfEmitente());
			System.out.println("  emitente: " + chave.getCnpjEmitente().getNoMask());
			System.out.println("  serie:    " + chave.getSerie());
			System.out.println("  numero:   " + chave.getNumrDocFiscal());
		}

		// Loads the whole file into memory as UTF-8; a missing file throws out of main.
		String conteudo = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
		System.out.println("Arquivo " + args[1] + ": " + TIPO_DOCUMENTO.identificaTipoDocumento(conteudo)
				+ ", versao " + TIPO_DOCUMENTO.identificaVersao(conteudo));
	}
}
