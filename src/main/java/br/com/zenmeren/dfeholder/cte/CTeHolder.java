package br.com.zenmeren.dfeholder.cte;

import br.com.zenmeren.dfeholder.DFePrimarioHolder;
import br.com.zenmeren.util.UCpfCnpj;

public interface CTeHolder extends DFePrimarioHolder {

    public abstract UCpfCnpj getCpfCnpjTomador();

    public abstract UCpfCnpj getCpfCnpjRecebedor();

    public abstract UCpfCnpj getCpfCnpjRemetente();

    public abstract UCpfCnpj getCpfCnpjExpedidor();
}
